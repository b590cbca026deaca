/*
 * Gives typed access to the views of the home layout, whose root is a NestedScrollView. inflate
 * builds the layout and passes its root to bind, which checks 16 ids in order. Two of those ids
 * are included sub-layouts, and each is wrapped in its own binding class right after its lookup.
 * The first missing id ends binding with a NullPointerException naming it; otherwise the private
 * constructor keeps a subset of the views in public final fields.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;
import com.necer.calendar.NCalendar;

public final class XtakFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addBtn;

  /**
   * The field type is the calendar widget class imported from the com.necer library, so the layout
   * must place that class, or a subclass, under this id.
   */
  @NonNull
  public final NCalendar calendar;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final AppCompatImageView ivBack2;

  @NonNull
  public final TextView ivMoreRecord;

  @NonNull
  public final FrameLayout layoutList;

  /**
   * A nested binding for an included layout, so views inside the include are reached through this
   * object rather than directly on the outer binding.
   */
  @NonNull
  public final XtakLayoutUnlockBinding layoutRecordUnlock;

  @NonNull
  public final FrameLayout noDataLayout;

  /**
   * Also a nested binding, built from the view found under no_data_layout_include.
   */
  @NonNull
  public final TysxXtNotDataLayoutBinding noDataLayoutInclude;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvCalendar;

  /**
   * Private, so only bind creates instances, and it does so only after all 16 lookups and both
   * nested binds have succeeded.
   */
  private XtakFragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView addBtn,
      @NonNull NCalendar calendar, @NonNull FrameLayout containerHome,
      @NonNull AppCompatImageView ivBack2, @NonNull TextView ivMoreRecord,
      @NonNull FrameLayout layoutCalendar, @NonNull FrameLayout layoutList,
      @NonNull XtakLayoutUnlockBinding layoutRecordUnlock,
      @NonNull ConstraintLayout mainDataLayout, @NonNull FrameLayout noDataLayout,
      @NonNull TysxXtNotDataLayoutBinding noDataLayoutInclude, @NonNull LinearLayout topLayout,
      @NonNull TextView topTitle, @NonNull TextView tvCalendar, @NonNull TextView tvTitleCalendar,
      @NonNull TextView tvTitleRecord) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.calendar = calendar;
    this.containerHome = containerHome;
    this.ivBack2 = ivBack2;
    this.ivMoreRecord = ivMoreRecord;
    this.layoutList = layoutList;
    this.layoutRecordUnlock = layoutRecordUnlock;
    this.noDataLayout = noDataLayout;
    this.noDataLayoutInclude = noDataLayoutInclude;
    this.topTitle = topTitle;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand ensures bind receives the NestedScrollView root
    // and not the parent, which is what an attached inflate would return.
    View root = inflater.inflate(R.layout.xtak_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtakFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The generic findViewById result is cast to NCalendar, so a view of another class here
      // throws ClassCastException.
      NCalendar calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.container_home;
      FrameLayout containerHome = rootView.findViewById(id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      AppCompatImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_more_record;
      TextView ivMoreRecord = rootView.findViewById(id);
      if (ivMoreRecord == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      FrameLayout layoutCalendar = rootView.findViewById(id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_list;
      FrameLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_record_unlock;
      // Looked up as a plain View because the included layout's root is handed whole to the nested
      // binding's bind.
      View layoutRecordUnlock = rootView.findViewById(id);
      if (layoutRecordUnlock == null) {
        break missingId;
      }
      // Runs before main_data_layout is checked, so any exception thrown by the nested bind leaves
      // this method before the remaining ids are looked at.
      XtakLayoutUnlockBinding binding_layoutRecordUnlock = XtakLayoutUnlockBinding.bind(layoutRecordUnlock);

      id = R.id.main_data_layout;
      ConstraintLayout mainDataLayout = rootView.findViewById(id);
      if (mainDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      FrameLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout_include;
      View noDataLayoutInclude = rootView.findViewById(id);
      if (noDataLayoutInclude == null) {
        break missingId;
      }
      // This nested bind likewise runs mid-sequence, ahead of the top_layout, top_title and tv_*
      // checks.
      TysxXtNotDataLayoutBinding binding_noDataLayoutInclude = TysxXtNotDataLayoutBinding.bind(noDataLayoutInclude);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title_calendar;
      TextView tvTitleCalendar = rootView.findViewById(id);
      if (tvTitleCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title_record;
      TextView tvTitleRecord = rootView.findViewById(id);
      if (tvTitleRecord == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, and requires the root to be a
      // NestedScrollView or the cast throws ClassCastException.
      return new XtakFragmentHomeBinding((NestedScrollView) rootView, addBtn, calendar,
          containerHome, ivBack2, ivMoreRecord, layoutCalendar, layoutList,
          binding_layoutRecordUnlock, mainDataLayout, noDataLayout, binding_noDataLayoutInclude,
          topLayout, topTitle, tvCalendar, tvTitleCalendar, tvTitleRecord);
    }
    // For example, if tv_calendar is the first id missing, id still holds R.id.tv_calendar here,
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
