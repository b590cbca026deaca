/*
 * Holds typed references to the views of the xtak_fragment_more_record layout, whose root is a
 * LinearLayout. A caller either calls inflate, which creates the layout and passes its root to
 * bind, or calls bind on a view that already exists. bind resolves each required child id in turn
 * and builds the instance. If an id cannot be found, it throws a NullPointerException naming the
 * first one.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XtakFragmentMoreRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private XtakFragmentMoreRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerRecord, @NonNull ImageView ivBack, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakFragmentMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind gets the view it expects. The parent still supplies layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.xtak_fragment_more_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtakFragmentMoreRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container_record;
      FrameLayout containerRecord = rootView.findViewById(id);
      if (containerRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new XtakFragmentMoreRecordBinding((LinearLayout) rootView, containerRecord, ivBack,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
