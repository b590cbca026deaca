/*
 * Binds the xy_fragment_home layout, whose root is a NestedScrollView. It gives typed access to an
 * add button, an NCalendar calendar widget, container FrameLayouts, a back icon, a more-record
 * TextView, a calendar label and two included layouts. inflate creates the layout and passes its
 * root to bind, which resolves sixteen ids in order. For the two include ids it hands the found
 * view to the nested binding's own bind, so this object holds XtakLayoutUnlockBinding and
 * TysxXyNotDataLayoutBinding instances rather than plain views. Any id missing at this level
 * throws a NullPointerException naming it.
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

public final class XyFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final NCalendar calendar;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final AppCompatImageView ivBack2;

  /**
   * This is a TextView, not an image view; the field's type follows the view the layout defines
   * under iv_more_record.
   */
  @NonNull
  public final TextView ivMoreRecord;

  @NonNull
  public final FrameLayout layoutList;

  /**
   * This is the nested binding for the include under layout_record_unlock; its layoutAdd field
   * reaches the FrameLayout inside that include.
   */
  @NonNull
  public final XtakLayoutUnlockBinding recordUnlockBinding;

  @NonNull
  public final FrameLayout noDataLayout;

  /**
   * This is the nested binding for the include under no_data_layout_include, built by
   * TysxXyNotDataLayoutBinding.bind.
   */
  @NonNull
  public final TysxXyNotDataLayoutBinding noDataLayoutIncludeBinding;

  @NonNull
  public final TextView tvCalendar;

  private XyFragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView addBtn,
      @NonNull NCalendar calendar, @NonNull FrameLayout containerHome,
      @NonNull AppCompatImageView ivBack2, @NonNull TextView ivMoreRecord,
      @NonNull FrameLayout layoutCalendar, @NonNull FrameLayout layoutList,
      @NonNull XtakLayoutUnlockBinding recordUnlockBinding, @NonNull ConstraintLayout mainDataLayout,
      @NonNull FrameLayout noDataLayout,
      @NonNull TysxXyNotDataLayoutBinding noDataLayoutIncludeBinding,
      @NonNull LinearLayout topLayout, @NonNull TextView topTitle, @NonNull TextView tvCalendar,
      @NonNull TextView tvTitleCalendar, @NonNull TextView tvTitleRecord) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.calendar = calendar;
    this.containerHome = containerHome;
    this.ivBack2 = ivBack2;
    this.ivMoreRecord = ivMoreRecord;
    this.layoutList = layoutList;
    this.recordUnlockBinding = recordUnlockBinding;
    this.noDataLayout = noDataLayout;
    this.noDataLayoutIncludeBinding = noDataLayoutIncludeBinding;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the NestedScrollView root, which bind casts to; the
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.xy_fragment_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XyFragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.calendar;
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
      // This is looked up as a plain View, because the include is bound by its own class.
      // XtakLayoutUnlockBinding.bind then casts the found view to LinearLayout and requires
      // layout_add inside it.
      View layoutRecordUnlock = rootView.findViewById(id);
      if (layoutRecordUnlock == null) {
        break missingId;
      }
      // If layout_add is absent, the exception comes from the nested bind and names layout_add,
      // not layout_record_unlock. The lookups after this point never run.
      XtakLayoutUnlockBinding recordUnlockBinding = XtakLayoutUnlockBinding.bind(layoutRecordUnlock);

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
      // Anything thrown by this call leaves the method at once, so the top_layout and later
      // lookups are skipped.
      TysxXyNotDataLayoutBinding noDataLayoutIncludeBinding = TysxXyNotDataLayoutBinding.bind(noDataLayoutInclude);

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

      // The cast requires the bound root to be a NestedScrollView; the two nested bindings are
      // passed in place of the include views.
      return new XyFragmentHomeBinding((NestedScrollView) rootView, addBtn, calendar, containerHome,
          ivBack2, ivMoreRecord, layoutCalendar, layoutList, recordUnlockBinding, mainDataLayout,
          noDataLayout, noDataLayoutIncludeBinding, topLayout, topTitle, tvCalendar,
          tvTitleCalendar, tvTitleRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
