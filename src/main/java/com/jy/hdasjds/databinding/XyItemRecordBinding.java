/*
 * Binds one row of the record list and exposes five of its text views as typed fields. `inflate`
 * creates the row unattached, optionally adds it to the parent, and delegates to `bind`. `bind`
 * requires eight child views in a fixed order and stops at the first one that is missing. It
 * throws with that view's resource name, so a layout lacking any of the eight fails when it is
 * bound rather than later. Three of the required views are checked but not kept as fields.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XyItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mbValue;

  @NonNull
  public final TextView resultBtn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView xyValue;

  /**
   * The constructor receives all eight views, but only five are stored; `mbValueDw`, `txView` and
   * `xyValueDw` are checked for existence in `bind` and then dropped.
   */
  private XyItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mbValue,
      @NonNull TextView mbValueDw, @NonNull TextView resultBtn, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View txView, @NonNull TextView xyValue,
      @NonNull TextView xyValueDw) {
    this.rootView = rootView;
    this.mbValue = mbValue;
    this.resultBtn = resultBtn;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.xyValue = xyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XyItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the row root itself; when `attachToParent` is true, `parent` must be
    // non-null for `addView` to succeed.
    View root = inflater.inflate(R.layout.xy_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XyItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so if `tv_time` and `xy_value` are both absent, the error
    // names `tv_time` because it is checked first.
    missingId: {
      id = R.id.mb_value;
      TextView mbValue = (TextView) rootView.findViewById(id);
      if (mbValue == null) {
        break missingId;
      }

      id = R.id.mb_value_dw;
      TextView mbValueDw = (TextView) rootView.findViewById(id);
      if (mbValueDw == null) {
        break missingId;
      }

      id = R.id.result_btn;
      TextView resultBtn = (TextView) rootView.findViewById(id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tx_view;
      // Unlike the other lookups, this result is not cast, so any view type with this id satisfies
      // the check.
      View txView = rootView.findViewById(id);
      if (txView == null) {
        break missingId;
      }

      id = R.id.xy_value;
      TextView xyValue = (TextView) rootView.findViewById(id);
      if (xyValue == null) {
        break missingId;
      }

      id = R.id.xy_value_dw;
      TextView xyValueDw = (TextView) rootView.findViewById(id);
      if (xyValueDw == null) {
        break missingId;
      }

      // The cast assumes the row root is a `ConstraintLayout`; any other root type raises a
      // `ClassCastException` here.
      return new XyItemRecordBinding((ConstraintLayout) rootView, mbValue, mbValueDw, resultBtn,
          tvTime, tvType, txView, xyValue, xyValueDw);
    }
    // `id` still holds the failed lookup's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
