/*
 * Gives typed, final references to the sleep-time layout's views, so callers avoid repeated
 * lookups. A caller gets an instance either from inflate, which builds the layout from its
 * resource and hands the root to bind, or from bind on a view it already holds. bind resolves each
 * required child by id in a fixed order. It then either returns a binding with every field set or
 * throws, so a constructed binding never holds a null field. Fields are assigned only in the
 * private constructor.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * The sleep-time page: close icon, end and begin tabs with their times, hour and minute wheels and
 * the confirm button.
 */
public final class JkxtFragmemtManagerBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to this
   * class, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat tabEnd;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final LinearLayoutCompat tabBegin;

  @NonNull
  public final AppCompatTextView tvBeginTime;

  /**
   * Declared with Object as the item type, so items read back from either wheel come out as
   * Object.
   */
  @NonNull
  public final PickerView<Object> hourPicker;

  @NonNull
  public final PickerView<Object> minPicker;

  @NonNull
  public final AppCompatTextView btnConfirm;

  private JkxtFragmemtManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat tabEnd,
      @NonNull AppCompatTextView tvEndTime,
      @NonNull LinearLayoutCompat tabBegin,
      @NonNull AppCompatTextView tvBeginTime,
      @NonNull PickerView<Object> hourPicker,
      @NonNull PickerView<Object> minPicker,
      @NonNull AppCompatTextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tabEnd = tabEnd;
    this.tvEndTime = tvEndTime;
    this.tabBegin = tabBegin;
    this.tvBeginTime = tvBeginTime;
    this.hourPicker = hourPicker;
    this.minPicker = minPicker;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent, and parent still supplies the root's layout params. The addView
    // below does the attaching, and parent must be non-null whenever attachToParent is true, or
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.jkxt_fragmemt_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtManagerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view was absent; id names it for the exception.
    missingId: {
      // Each lookup stores its id before calling findViewById, so a break at any check leaves id
      // naming the first absent view in this order. If tab_end and min_picker were both missing,
      // only tab_end would be reported.
      id = R.id.btn_close;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tab_end;
      LinearLayoutCompat tabEnd = rootView.findViewById(id);
      if (tabEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tab_begin;
      LinearLayoutCompat tabBegin = rootView.findViewById(id);
      if (tabBegin == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      AppCompatTextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      PickerView<Object> hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.min_picker;
      PickerView<Object> minPicker = rootView.findViewById(id);
      if (minPicker == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new JkxtFragmemtManagerBinding((LinearLayoutCompat) rootView, btnClose, tabEnd, tvEndTime, tabBegin, tvBeginTime, hourPicker, minPicker, btnConfirm);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends in something
    // like "id/btn_close" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
