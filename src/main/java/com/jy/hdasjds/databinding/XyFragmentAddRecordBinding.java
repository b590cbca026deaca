/*
 * Binds the xy_fragment_add_record layout: a LinearLayout root with back and delete ImageViews,
 * date and time rows, an add button, a title and three PickerView widgets from the org.jaaksi
 * pickerview library. inflate creates the layout and passes its root to bind. bind requires all
 * eighteen ids it checks to be present in the layout. A missing one stops construction with a
 * NullPointerException naming that id. Each public field is set once in the constructor and never
 * changes.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

import org.jaaksi.pickerview.widget.PickerView;

public final class XyFragmentAddRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final PickerView mbPickerview;

  @NonNull
  public final PickerView ssyPickerview;

  @NonNull
  public final PickerView szyPickerview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view non-null; the parameters
   * arrive in the same order as the lookups.
   */
  private XyFragmentAddRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutTime, @NonNull PickerView mbPickerview,
      @NonNull LinearLayout pickerviewLayout, @NonNull PickerView ssyPickerview,
      @NonNull PickerView szyPickerview, @NonNull TextView tvDate, @NonNull TextView tvMb,
      @NonNull TextView tvMbDw, @NonNull TextView tvSsy, @NonNull TextView tvSsyDw,
      @NonNull TextView tvSzy, @NonNull TextView tvSzyDw, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.layoutDate = layoutDate;
    this.layoutTime = layoutTime;
    this.mbPickerview = mbPickerview;
    this.ssyPickerview = ssyPickerview;
    this.szyPickerview = szyPickerview;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XyFragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which is what bind must
    // receive; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.xy_fragment_add_record, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XyFragmentAddRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The eighteen lookups run strictly in sequence. A layout lacking both tv_mb and tv_time fails
    // at tv_mb because that lookup comes earlier, so the break leaves id set to R.id.tv_mb and
    // only that name reaches the message.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      id = R.id.mb_pickerview;
      // findViewById's generic return type lets the result be assigned to PickerView without a
      // written cast. If the layout holds a different view type under this id, the assignment
      // fails with a ClassCastException instead of reaching the null check.
      PickerView mbPickerview = rootView.findViewById(id);
      if (mbPickerview == null) {
        break missingId;
      }

      id = R.id.pickerview_layout;
      LinearLayout pickerviewLayout = rootView.findViewById(id);
      if (pickerviewLayout == null) {
        break missingId;
      }

      id = R.id.ssy_pickerview;
      PickerView ssyPickerview = rootView.findViewById(id);
      if (ssyPickerview == null) {
        break missingId;
      }

      id = R.id.szy_pickerview;
      PickerView szyPickerview = rootView.findViewById(id);
      if (szyPickerview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mb;
      TextView tvMb = rootView.findViewById(id);
      if (tvMb == null) {
        break missingId;
      }

      id = R.id.tv_mb_dw;
      TextView tvMbDw = rootView.findViewById(id);
      if (tvMbDw == null) {
        break missingId;
      }

      id = R.id.tv_ssy;
      TextView tvSsy = rootView.findViewById(id);
      if (tvSsy == null) {
        break missingId;
      }

      id = R.id.tv_ssy_dw;
      TextView tvSsyDw = rootView.findViewById(id);
      if (tvSsyDw == null) {
        break missingId;
      }

      id = R.id.tv_szy;
      TextView tvSzy = rootView.findViewById(id);
      if (tvSzy == null) {
        break missingId;
      }

      id = R.id.tv_szy_dw;
      TextView tvSzyDw = rootView.findViewById(id);
      if (tvSzyDw == null) {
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

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The root must be a LinearLayout for the cast to hold.
      return new XyFragmentAddRecordBinding((LinearLayout) rootView, btnAdd, ivBack, ivDelete,
          layoutDate, layoutTime, mbPickerview, pickerviewLayout, ssyPickerview, szyPickerview,
          tvDate, tvMb, tvMbDw, tvSsy, tvSsyDw, tvSzy, tvSzyDw, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
