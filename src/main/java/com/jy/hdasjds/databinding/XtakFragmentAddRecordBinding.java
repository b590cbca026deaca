/*
 * Gives typed access to the views of the add-record layout. inflate builds the layout and hands
 * its root to bind, which looks up 25 required child ids in a fixed order. Only when every one is
 * found does bind call the private constructor, which keeps a subset of them in public final
 * fields. If an id is missing, binding stops with a NullPointerException that names it, so a
 * returned binding never holds a null view.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XtakFragmentAddRecordBinding implements ViewBinding {
  /**
   * This is the very view that was passed to bind, cast to LinearLayout, and getRoot hands back
   * this reference rather than a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * The field holds a reference to the live EditText, so reading or setting text through it acts
   * directly on the inflated screen.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final ImageView ivIndicator4;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateAfterDinner;

  @NonNull
  public final TextView tvStateEmptyStomach;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private XtakFragmentAddRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull View divider, @NonNull EditText etValue, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIndicator1, @NonNull ImageView ivIndicator2,
      @NonNull ImageView ivIndicator3, @NonNull ImageView ivIndicator4, @NonNull ImageView ivInfo,
      @NonNull View ivState1, @NonNull View ivState2, @NonNull View ivState3, @NonNull View ivState4,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutType, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvStateAfterDinner, @NonNull TextView tvStateEmptyStomach,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etValue = etValue;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.ivInfo = ivInfo;
    this.layoutDate = layoutDate;
    this.layoutTime = layoutTime;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvStateAfterDinner = tvStateAfterDinner;
    this.tvStateEmptyStomach = tvStateEmptyStomach;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower LinearLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakFragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // parameters for the root; with true the inflater would return the parent instead of the
    // layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.xtak_fragment_add_record, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; when attachToParent is false the caller adds
      // getRoot itself.
      parent.addView(root);
    }
    // Binding right after inflation means a layout without an expected id fails here, not at first
    // use of a field.
    return bind(root);
  }

  @NonNull
  public static XtakFragmentAddRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are checked in the listed order, so when several are missing the earliest wins, for
    // example btn_add is reported before tv_unit.
    missingId: {
      id = R.id.btn_add;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class is accepted under this id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_indicator1;
      ImageView ivIndicator1 = rootView.findViewById(id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator2;
      ImageView ivIndicator2 = rootView.findViewById(id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator3;
      ImageView ivIndicator3 = rootView.findViewById(id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.iv_indicator4;
      ImageView ivIndicator4 = rootView.findViewById(id);
      if (ivIndicator4 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_state1;
      // The four state lookups are typed as View, so only their presence is checked, not their
      // class.
      View ivState1 = rootView.findViewById(id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.iv_state2;
      View ivState2 = rootView.findViewById(id);
      if (ivState2 == null) {
        break missingId;
      }

      id = R.id.iv_state3;
      View ivState3 = rootView.findViewById(id);
      if (ivState3 == null) {
        break missingId;
      }

      id = R.id.iv_state4;
      View ivState4 = rootView.findViewById(id);
      if (ivState4 == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_after_dinner;
      TextView tvStateAfterDinner = rootView.findViewById(id);
      if (tvStateAfterDinner == null) {
        break missingId;
      }

      id = R.id.tv_state_empty_stomach;
      TextView tvStateEmptyStomach = rootView.findViewById(id);
      if (tvStateEmptyStomach == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout; a different root that still contains
      // all 25 ids fails here with ClassCastException.
      return new XtakFragmentAddRecordBinding((LinearLayout) rootView, btnAdd, divider, etValue,
          ivBack, ivDelete, ivIndicator1, ivIndicator2, ivIndicator3, ivIndicator4, ivInfo,
          ivState1, ivState2, ivState3, ivState4, layoutDate, layoutTime, layoutType, tvDate,
          tvState, tvStateAfterDinner, tvStateEmptyStomach, tvTime, tvTip, tvTitle, tvUnit);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full
    // package:type/entry name, so if tv_tip is the first missing view, id equals R.id.tv_tip and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets inflate and bind be annotated @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
