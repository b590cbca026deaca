/*
 * Binds the record-list fragment layout once and exposes its views as typed, non-null fields, so
 * callers avoid repeated lookups. `inflate` builds the layout without attaching it, adds it to the
 * parent only on request, then passes the root to `bind`. `bind` looks up each required child by
 * id in a fixed order. It returns a complete binding only when every lookup succeeds, and
 * otherwise throws with the name of the first id it could not find.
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

/**
 * All five view fields are final and set once in the private constructor, so the only way to get
 * an instance is through `bind` or `inflate`.
 */
public final class XyFragmentRecordBinding implements ViewBinding {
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

  private XyFragmentRecordBinding(@NonNull LinearLayout rootView,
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
  public static XyFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself rather than the
    // parent; when `attachToParent` is true the parent must be non-null for `addView`.
    View root = inflater.inflate(R.layout.xy_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XyFragmentRecordBinding bind(@NonNull View rootView) {
    // `id` is set before each lookup, so after a failed lookup it still holds the id that was
    // missing and the error below can name it.
    int id;
    // Any null lookup breaks out of this labeled block to the throw at its end; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_add;
      TextView layoutAdd = (TextView) rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the bound root is a `LinearLayout`; binding any other root type fails
      // with a `ClassCastException`.
      return new XyFragmentRecordBinding((LinearLayout) rootView, emptyLayout, layoutAdd,
          recyclerView, tvCount, tvTime);
    }
    // `getResourceName` turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
