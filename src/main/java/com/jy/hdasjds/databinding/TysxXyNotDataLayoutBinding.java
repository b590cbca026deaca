/*
 * Binds an already inflated ConstraintLayout screen by resolving ten child views by ID in a set
 * order, two of which become nested XtakLayoutUnlockBinding objects. The returned binding exposes
 * the back icon, the add and more-record text views, and both nested bindings. bind never returns
 * partially: the first lookup that finds nothing aborts with an exception naming that view.
 */
package com.jy.hdasjds.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class TysxXyNotDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView moreRecordButton;

  /**
   * Nested binding created from the no_data_layout_record_unlock view via
   * XtakLayoutUnlockBinding.bind.
   */
  @NonNull
  public final XtakLayoutUnlockBinding noDataUnlock;

  /**
   * Nested binding created from the rl_layout_record_unlock view in the same manner.
   */
  @NonNull
  public final XtakLayoutUnlockBinding recordUnlock;

  /**
   * Private constructor; bind is its only caller, reached only once every lookup has found a view.
   */
  private TysxXyNotDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull LinearLayout layoutRecent,
      @NonNull TextView addButton, @NonNull TextView moreRecordButton,
      @NonNull XtakLayoutUnlockBinding noDataUnlock, @NonNull TextView noDataTopTitle,
      @NonNull TextView rlMoreRecordButton, @NonNull XtakLayoutUnlockBinding recordUnlock,
      @NonNull TextView rlTitleRecord, @NonNull TextView titleRecord) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.addButton = addButton;
    this.moreRecordButton = moreRecordButton;
    this.noDataUnlock = noDataUnlock;
    this.recordUnlock = recordUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the inflated root and a ConstraintLayout; any other root type makes the
   * cast at the end throw ClassCastException.
   */
  @NonNull
  public static TysxXyNotDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null result sets id and breaks out of this block, bypassing the constructor. Because
    // checks run in written order, the earliest absent view wins; if layout_recent and
    // tv_title_record are both missing, layout_recent is reported.
    missingId: {
      AppCompatImageView backIcon = rootView.findViewById(R.id.iv_back1);
      if (backIcon == null) {
        id = R.id.iv_back1;
        break missingId;
      }

      LinearLayout layoutRecent = rootView.findViewById(R.id.layout_recent);
      if (layoutRecent == null) {
        id = R.id.layout_recent;
        break missingId;
      }

      TextView addButton = rootView.findViewById(R.id.no_data_add_btn);
      if (addButton == null) {
        id = R.id.no_data_add_btn;
        break missingId;
      }

      TextView moreRecordButton = rootView.findViewById(R.id.no_data_iv_more_record);
      if (moreRecordButton == null) {
        id = R.id.no_data_iv_more_record;
        break missingId;
      }

      // The container is null-checked as a plain View before being wrapped, so a missing container
      // is reported by its own ID, not through the nested binding.
      View noDataLayoutUnlock = rootView.findViewById(R.id.no_data_layout_record_unlock);
      if (noDataLayoutUnlock == null) {
        id = R.id.no_data_layout_record_unlock;
        break missingId;
      }
      XtakLayoutUnlockBinding noDataUnlock = XtakLayoutUnlockBinding.bind(noDataLayoutUnlock);

      TextView noDataTopTitle = rootView.findViewById(R.id.no_data_top_title);
      if (noDataTopTitle == null) {
        id = R.id.no_data_top_title;
        break missingId;
      }

      TextView rlMoreRecordButton = rootView.findViewById(R.id.rl_iv_more_record);
      if (rlMoreRecordButton == null) {
        id = R.id.rl_iv_more_record;
        break missingId;
      }

      // Same check-then-wrap sequence for the second unlock container.
      View rlLayoutUnlock = rootView.findViewById(R.id.rl_layout_record_unlock);
      if (rlLayoutUnlock == null) {
        id = R.id.rl_layout_record_unlock;
        break missingId;
      }
      XtakLayoutUnlockBinding recordUnlock = XtakLayoutUnlockBinding.bind(rlLayoutUnlock);

      TextView rlTitleRecord = rootView.findViewById(R.id.rl_tv_title_record);
      if (rlTitleRecord == null) {
        id = R.id.rl_tv_title_record;
        break missingId;
      }

      TextView titleRecord = rootView.findViewById(R.id.tv_title_record);
      if (titleRecord == null) {
        id = R.id.tv_title_record;
        break missingId;
      }

      return new TysxXyNotDataLayoutBinding((ConstraintLayout) rootView, backIcon, layoutRecent,
          addButton, moreRecordButton, noDataUnlock, noDataTopTitle, rlMoreRecordButton,
          recordUnlock, rlTitleRecord, titleRecord);
    }
    // Resolves the integer ID into its full resource name so the thrown message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
