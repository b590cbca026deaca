/*
 * Binds the xtak_fragment_record layout: a LinearLayout root holding an empty-state LinearLayout,
 * a RecyclerView, and TextViews for an add action, a count and a time. inflate creates the layout
 * and hands its root to bind. bind looks up all five ids in a fixed order. It returns an instance
 * whose fields keep the found views, or throws a NullPointerException with the resource name of
 * the first absent id.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XtakFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView layoutAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  private XtakFragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView layoutAdd,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layoutAdd = layoutAdd;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root instead of the parent, which bind
    // and its LinearLayout cast depend on; the parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.xtak_fragment_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtakFragmentRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if only tv_count is absent, three lookups
    // succeed first and the message names tv_count.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_add;
      TextView layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new XtakFragmentRecordBinding((LinearLayout) rootView, emptyLayout, layoutAdd,
          recyclerView, tvCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
