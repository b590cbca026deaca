/*
 * Shows a form for adding or editing one blood-pressure record, with three numeric wheels for
 * systolic, diastolic and pulse and two labels for date and time. onCreateView inflates the
 * binding, and onFirstVisible then fills the form and wires the clicks, so both depend on the
 * binding already being set. Edit mode and the record being edited come from the fragment
 * arguments, read lazily once. Saving parses the two labels, turns wheel positions back into
 * values, and either updates the record or adds a new one through PressureRepository. It then
 * posts to the repository's saveResult and goes back; deleting does the same after the user
 * confirms.
 */
package com.jy.jkxtjilu.xy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.XyFragmentAddRecordBinding;
import com.jy.jkxtjilu.JkxtAddSuccessDialog;
import com.jy.jkxtjilu.JkxtDeleteAlertDialog;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.PressureRecord;
import com.jy.healthrecord.utils.PressureRepository;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.ArouterNavigator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.picker.TimePicker;

import org.jaaksi.pickerview.widget.PickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

/**
 * Registered with ARouter; callers pass the boolean "isEdit" and a serializable PressureRecord
 * under "entity" as arguments, which the two lazy providers below read.
 */
@Route(path = "/module_pure/xy_add_record")
public final class XyAddRecordFragment extends BaseFragment {
  /**
   * Resolved on first access by IsEditProvider and then cached, so arguments changed afterwards
   * are not seen.
   */
  private final Lazy editFlag = LazyKt.lazy(new IsEditProvider());
  /**
   * Resolved once by RecordProvider; holds null when there are no arguments or "entity" is absent
   * or not a PressureRecord.
   */
  private final Lazy recordLazy = LazyKt.lazy(new RecordProvider());
  /**
   * Both millis fields start at construction time and are only replaced in edit mode or by a
   * picker callback; save reads the labels instead of these fields.
   */
  private long dateMillis = System.currentTimeMillis();
  private long timeMillis = System.currentTimeMillis();
  /**
   * Both pickers are built on first use by createTimePicker and createDatePicker and then reused
   * for later taps.
   */
  private TimePicker timePicker;
  private TimePicker datePicker;
  /**
   * Set in onCreateView; each read checks for null and throws
   * UninitializedPropertyAccessException, so no helper may run before the view exists.
   */
  private XyFragmentAddRecordBinding binding;
  /**
   * Emptied through clearCachedViews when the view is destroyed.
   */
  public Map<Integer, View> cachedViews = new LinkedHashMap<>();

  @Override
  public void onFirstVisible() {
    super.onFirstVisible();
    updateUi();
    bindListeners();
  }

  /**
   * Unboxes the lazily computed flag; IsEditProvider never returns null, so the cast cannot fail
   * on null.
   */
  private boolean isEdit() {
    return (Boolean)this.editFlag.getValue();
  }

  /**
   * Static click handler bound to btnAdd; every failure inside, including the parse error, is
   * rethrown unchecked.
   */
  private static final void onSaveClick(XyAddRecordFragment this$0, View it) {
    try {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding = this$0.binding;
      if (xyFragmentAddRecordBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      String dateStr = xyFragmentAddRecordBinding.tvDate.getText().toString();
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding2 = this$0.binding;
      if (xyFragmentAddRecordBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      String timeStr = xyFragmentAddRecordBinding2.tvTime.getText().toString();
      // The date and time labels are joined and parsed together, so the formats written by
      // updateUi and the picker callbacks must stay "yyyy-MM-dd" and "HH:mm". If the text does not
      // match, the ParseException is rethrown unchecked through sneakyThrow.
      long timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateStr + " " + timeStr).getTime();
      // In edit mode the record object from the arguments is changed in place and handed to
      // updateRecord; no new id is made.
      if (this$0.isEdit()) {
        PressureRecord xyEntity = this$0.getRecord();
        // With edit mode on but no record in the arguments nothing is written, yet the save signal
        // below is still posted and the screen still closes.
        if (xyEntity != null) {
          xyEntity.setTime(timestamp);
          XyFragmentAddRecordBinding xyFragmentAddRecordBinding3 = this$0.binding;
          if (xyFragmentAddRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Wheel position plus 20 gives the value, because the adapter starts at 20: position 100
          // stores 120.
          xyEntity.setShrinkValue(xyFragmentAddRecordBinding3.ssyPickerview.getSelectedPosition() + 20);
          XyFragmentAddRecordBinding xyFragmentAddRecordBinding4 = this$0.binding;
          if (xyFragmentAddRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          xyEntity.setDiastoleValue(xyFragmentAddRecordBinding4.szyPickerview.getSelectedPosition() + 20);
          XyFragmentAddRecordBinding xyFragmentAddRecordBinding5 = this$0.binding;
          if (xyFragmentAddRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          xyEntity.setPulseValue(xyFragmentAddRecordBinding5.mbPickerview.getSelectedPosition() + 20);
          PressureRepository pressureRepository = PressureRepository.instance;
          Context requireContext = this$0.requireContext();
          Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
          pressureRepository.updateRecord(requireContext, xyEntity);
        }
      } else {
        // A new random UUID string is the identity of each added record.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        XyFragmentAddRecordBinding xyFragmentAddRecordBinding6 = this$0.binding;
        if (xyFragmentAddRecordBinding6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        int shrinkValue = xyFragmentAddRecordBinding6.ssyPickerview.getSelectedPosition() + 20;
        XyFragmentAddRecordBinding xyFragmentAddRecordBinding7 = this$0.binding;
        if (xyFragmentAddRecordBinding7 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        int diastoleValue = xyFragmentAddRecordBinding7.szyPickerview.getSelectedPosition() + 20;
        XyFragmentAddRecordBinding xyFragmentAddRecordBinding8 = this$0.binding;
        if (xyFragmentAddRecordBinding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Pulse is converted the same way as the other two values, with the addend written first.
        final PressureRecord newRecord = new PressureRecord(uuid, timestamp, shrinkValue, diastoleValue, 20 + xyFragmentAddRecordBinding8.mbPickerview.getSelectedPosition());
        PressureRepository pressureRepository2 = PressureRepository.instance;
        Context requireContext2 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        pressureRepository2.addRecord(requireContext2, newRecord);
        // The success dialog is given the advice text for the new record's systolic value only,
        // looked up through the repository.
        final JkxtAddSuccessDialog.Companion companion = JkxtAddSuccessDialog.Companion;
        String advice = pressureRepository2.getAdvice(newRecord.getShrinkValue()).getAdvice();
        FragmentActivity requireActivity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The callback receives an Integer type from the dialog and runs later, after this
        // fragment has already called back below, so it reaches the router through the static
        // routerOf.
        companion.show(2, advice, requireActivity, new Function1<Integer, Unit>() {
          @Override
          public Unit invoke(Integer type) {
            // Opens the web page route with the chosen type and the new record as navigation
            // extras.
            ArouterNavigator router = XyAddRecordFragment.routerOf(this$0);
            String path = "/module_flavors/web_thrid";
            Pair[] pairArr = new Pair[2];
            pairArr[0] = TuplesKt.to("type", type);
            pairArr[1] = TuplesKt.to("xyEntity", newRecord);
            router.navigate(path, MapsKt.mapOf(pairArr), null, false, false);
            return Unit.INSTANCE;
          }
        });
      }
      // posted in both branches, so observers reload after an add as well as an edit.
      PressureRepository.instance.getSaveResult().postValue(true);
      // Back is called right after the dialog is shown, without waiting for the user to close it.
      this$0.getRouter().back();
    } catch (Throwable locals) {
      throw sneakyThrow(locals);
    }
  }

  /**
   * Cast of the cached lazy value; may be null, and every caller checks for that.
   */
  private PressureRecord getRecord() {
    return (PressureRecord)this.recordLazy.getValue();
  }

  /**
   * Called once from onFirstVisible; sets title, button text, delete visibility, wheel positions
   * and both labels from the mode and record.
   */
  private void updateUi() {
    // Must come before the edit branch: setupPicker sets default positions, which the edit branch
    // then overwrites with the record's values.
    setupPickerViews();
    if (isEdit()) {
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding = this.binding;
      if (xyFragmentAddRecordBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding.tvTitle.setText("编辑血压记录");
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding2 = this.binding;
      if (xyFragmentAddRecordBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding2.btnAdd.setText("立即编辑");
      PressureRecord xyEntity = getRecord();
      // Both millis fields take the same record timestamp; the date label then shows its day and
      // the time label its hour and minute.
      Long time2 = xyEntity == null ? null : xyEntity.getTime();
      this.timeMillis = time2 == null ? System.currentTimeMillis() : time2.longValue();
      PressureRecord xyEntity2 = getRecord();
      Long time3 = xyEntity2 == null ? null : xyEntity2.getTime();
      this.dateMillis = time3 == null ? System.currentTimeMillis() : time3.longValue();
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding3 = this.binding;
      if (xyFragmentAddRecordBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Picker positions are offset by the minimum value of 20
      PickerView pickerView = xyFragmentAddRecordBinding3.ssyPickerview;
      PressureRecord xyEntity3 = getRecord();
      // With no record the fallback 120 gives position 100, the same position setupPicker uses as
      // its default.
      pickerView.setSelectedPosition((xyEntity3 == null ? 120 : xyEntity3.getShrinkValue()) - 20);
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding4 = this.binding;
      if (xyFragmentAddRecordBinding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      PickerView pickerView2 = xyFragmentAddRecordBinding4.szyPickerview;
      PressureRecord xyEntity4 = getRecord();
      pickerView2.setSelectedPosition((xyEntity4 == null ? 80 : xyEntity4.getDiastoleValue()) - 20);
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding5 = this.binding;
      if (xyFragmentAddRecordBinding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      PickerView pickerView3 = xyFragmentAddRecordBinding5.mbPickerview;
      PressureRecord xyEntity5 = getRecord();
      pickerView3.setSelectedPosition((xyEntity5 == null ? 70 : xyEntity5.getPulseValue()) - 20);
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding6 = this.binding;
      if (xyFragmentAddRecordBinding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The delete icon is shown only in edit mode; the add branch hides it.
      xyFragmentAddRecordBinding6.ivDelete.setVisibility(View.VISIBLE);
    } else {
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding7 = this.binding;
      if (xyFragmentAddRecordBinding7 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding7.tvTitle.setText("添加血压记录");
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding8 = this.binding;
      if (xyFragmentAddRecordBinding8 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding8.btnAdd.setText("立即添加");
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding9 = this.binding;
      if (xyFragmentAddRecordBinding9 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding9.ivDelete.setVisibility(View.GONE);
    }
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding10 = this.binding;
    if (xyFragmentAddRecordBinding10 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Labels are written from the millis fields in the exact formats that onSaveClick parses.
    xyFragmentAddRecordBinding10.tvTime.setText(DateUtils.instance.format(this.timeMillis, "HH:mm"));
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding11 = this.binding;
    if (xyFragmentAddRecordBinding11 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    xyFragmentAddRecordBinding11.tvDate.setText(DateUtils.instance.format(this.dateMillis, "yyyy-MM-dd"));
  }

  /**
   * Static handler for the delete icon; it only opens the confirmation dialog, and the callback
   * does the removal.
   */
  private static final void onDeleteClick(XyAddRecordFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    JkxtDeleteAlertDialog.Companion companion = JkxtDeleteAlertDialog.Companion;
    FragmentActivity requireActivity = this$0.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    companion.show(requireActivity, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        try {
          // As on the blood-sugar edit page: with no record in the arguments the dialog only
          // closes; otherwise the record is removed, the screen closes and the home reloads.
          PressureRecord xyEntity = this$0.getRecord();
          if (xyEntity != null) {
            PressureRepository pressureRepository = PressureRepository.instance;
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            pressureRepository.removeRecord(requireContext, xyEntity);
            // The screen is closed before the save signal is posted, unlike onSaveClick, where the
            // post comes first.
            this$0.getRouter().back();
            pressureRepository.getSaveResult().postValue(true);
          }
          return Unit.INSTANCE;
        } catch (Throwable locals) {
          throw sneakyThrow(locals);
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Lets the base class finish its own teardown before the view cache is emptied.
    clearCachedViews();
  }

  @Override
  public void clearCachedViews() {
    this.cachedViews.clear();
  }

  /**
   * Every listener reads the binding, so this must run after onCreateView.
   */
  private final void bindListeners() {
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding = this.binding;
    if (xyFragmentAddRecordBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Both date and time rows open pickers that are built lazily on the first tap.
    xyFragmentAddRecordBinding.layoutDate.setOnClickListener(view -> showDatePicker());
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding2 = this.binding;
    if (xyFragmentAddRecordBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    xyFragmentAddRecordBinding2.layoutTime.setOnClickListener(view -> showTimePicker());
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding3 = this.binding;
    if (xyFragmentAddRecordBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The lambda passes this fragment, which the static handler needs for its callbacks.
    xyFragmentAddRecordBinding3.ivDelete.setOnClickListener(view -> onDeleteClick(this, view));
    // A delete confirmation restored with the activity gets this page's callback again.
    if (requireActivity().getSupportFragmentManager().findFragmentByTag(JkxtDeleteAlertDialog.class.getSimpleName()) != null) {
      // The same check runs on every call to bindListeners, that is, each time onFirstVisible
      // fires.
      onDeleteClick(this, xyFragmentAddRecordBinding3.ivDelete);
    }
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding4 = this.binding;
    if (xyFragmentAddRecordBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Save reads the current wheel positions and labels at click time, not values cached earlier.
    xyFragmentAddRecordBinding4.btnAdd.setOnClickListener(view -> onSaveClick(this, view));
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding5 = this.binding;
    if (xyFragmentAddRecordBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Back leaves without writing or posting anything.
    xyFragmentAddRecordBinding5.ivBack.setOnClickListener(view -> getRouter().back());
  }

  /**
   * Reselects dateMillis on each show, so the picker opens on the last chosen or loaded date
   * rather than on the value it was built with.
   */
  private final void showDatePicker() {
    if (this.datePicker == null) {
      createDatePicker();
    }
    TimePicker timePicker2 = this.datePicker;
    if (timePicker2 != null) {
      // The null checks cover the case where creation left the field unset; createDatePicker
      // always assigns it here.
      timePicker2.setSelectedDate(this.dateMillis);
    }
    TimePicker timePicker3 = this.datePicker;
    if (timePicker3 != null) {
      timePicker3.show();
    }
  }

  /**
   * The callback saves the picked day into dateMillis and rewrites only tvDate; the hour in the
   * picked value is not shown and is not read at save time.
   */
  private final void createDatePicker() {
    TimePicker.Builder builder = new TimePicker.Builder(requireContext(), 7, (picker, date) -> {
      Intrinsics.checkNotNullParameter(date, "date");
      this.dateMillis = date.getTime();
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding = this.binding;
      if (xyFragmentAddRecordBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding.tvDate.setText(DateUtils.instance.format(this.dateMillis, "yyyy-MM-dd"));
    });
    // Selection is limited to a fixed window set by two epoch-millisecond constants, and the time
    // picker uses the same window.
    builder.setRangDate(1514736000000L, 1767196800000L);
    // This initial selection is replaced by dateMillis in showDatePicker before each show.
    builder.setSelectedDate(this.timeMillis);
    // The interceptor runs for each wheel the picker makes, giving every column five visible rows
    // and the same colours.
    builder.setInterceptor((pickerView, params) -> {
      pickerView.setVisibleItemCount(5);
      pickerView.setColor(-16154625, -13421773);
    });
    // Cached so the builder runs only once; later calls to showDatePicker reuse this instance.
    this.datePicker = builder.create();
  }

  /**
   * Mirrors showDatePicker, reselecting timeMillis before each show.
   */
  private final void showTimePicker() {
    if (this.timePicker == null) {
      createTimePicker();
    }
    TimePicker timePicker2 = this.timePicker;
    if (timePicker2 != null) {
      timePicker2.setSelectedDate(this.timeMillis);
    }
    TimePicker timePicker3 = this.timePicker;
    if (timePicker3 != null) {
      timePicker3.show();
    }
  }

  /**
   * Same setup as createDatePicker but with a different type argument and a callback that writes
   * tvTime.
   */
  private final void createTimePicker() {
    TimePicker.Builder builder = new TimePicker.Builder(requireContext(), 24, (picker, date) -> {
      // The picked Date is stored whole; only its hour and minute reach the label, so save ignores
      // its day.
      this.timeMillis = date.getTime();
      XyFragmentAddRecordBinding xyFragmentAddRecordBinding = this.binding;
      if (xyFragmentAddRecordBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      xyFragmentAddRecordBinding.tvTime.setText(DateUtils.instance.format(this.timeMillis, "HH:mm"));
    });
    builder.setRangDate(1514736000000L, 1767196800000L);
    builder.setSelectedDate(this.timeMillis);
    builder.setInterceptor((pickerView, params) -> {
      pickerView.setVisibleItemCount(5);
      pickerView.setColor(-16154625, -13421773);
    });
    this.timePicker = builder.create();
  }

  /**
   * Wheel types 1, 2 and 3 map to ssy, szy and mb, which save reads as systolic, diastolic and
   * pulse.
   */
  private final void setupPickerViews() {
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding = this.binding;
    if (xyFragmentAddRecordBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    PickerView pickerView = xyFragmentAddRecordBinding.ssyPickerview;
    Intrinsics.checkNotNullExpressionValue(pickerView, "binding.ssyPickerview");
    setupPicker(1, pickerView);
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding2 = this.binding;
    if (xyFragmentAddRecordBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    PickerView pickerView2 = xyFragmentAddRecordBinding2.szyPickerview;
    Intrinsics.checkNotNullExpressionValue(pickerView2, "binding.szyPickerview");
    setupPicker(2, pickerView2);
    XyFragmentAddRecordBinding xyFragmentAddRecordBinding3 = this.binding;
    if (xyFragmentAddRecordBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    PickerView pickerView3 = xyFragmentAddRecordBinding3.mbPickerview;
    Intrinsics.checkNotNullExpressionValue(pickerView3, "binding.mbPickerview");
    setupPicker(3, pickerView3);
  }

  /**
   * Type selects the default position and the centre decoration; any value other than 1 or 2 gets
   * the type 3 setup.
   */
  private final void setupPicker(final int type, PickerView<Object> pickerView) {
    // Values 20 to 300 inclusive, so positions 0 to 280; every conversion in this class adds or
    // subtracts 20.
    pickerView.setAdapter(new NumericWheelAdapter(20, 300));
    pickerView.setHorizontal(false);
    pickerView.setTextSize(20, 25);
    // Circular wheel, so scrolling past 300 wraps to 20.
    pickerView.setIsCirculation(true);
    // Tapping an item does not select it; only scrolling changes the value.
    pickerView.setCanTap(false);
    pickerView.setDisallowInterceptTouch(false);
    pickerView.setVisibleItemCount(3);
    pickerView.setFormatter((basePickerView, index, value) -> value.toString());
    DefaultCenterDecoration pickerDecoration = new DefaultCenterDecoration(requireContext());
    pickerDecoration.setLineColor(Color.parseColor("#ffffff"));
    pickerView.setCenterDecoration(pickerDecoration);
    pickerView.setColor(Color.parseColor("#333333"), Color.parseColor("#999999"));
    // Default positions give 120 for type 1, 80 for type 2 and 70 otherwise, the same fallbacks
    // updateUi uses.
    if (type != 1) {
      if (type == 2) {
        // Position 60 is value 80; this wheel's centre band is drawn from a plain colour instead
        // of a drawable resource.
        pickerView.setSelectedPosition(60);
        pickerDecoration.setDrawable(Color.parseColor("#C5E2F4"));
      } else {
        pickerView.setSelectedPosition(50);
        pickerDecoration.setDrawable(loadDrawable(R.drawable.shape_blue_thrid_r10));
      }
    } else {
      // Position 100 is value 120.
      pickerView.setSelectedPosition(100);
      pickerDecoration.setDrawable(loadDrawable(R.drawable.shape_blue_first_r10));
    }
  }

  /**
   * Returns null rather than throwing when the context is gone or the resource lookup fails, and
   * setupPicker passes that null to the decoration unchanged.
   */
  private final Drawable loadDrawable(int id) {
    Drawable drawable;
    try {
      Context context = getContext();
      // Throws when the fragment has no context; the catch below turns that into a null result.
      Intrinsics.checkNotNull(context);
      Resources resources3 = context.getResources();
      drawable = null;
      if (resources3 != null) {
        drawable = ResourcesCompat.getDrawable(resources3, id, null);
      }
    } catch (Throwable tr) {
      // Errors are only logged, so a missing drawable leaves the centre band without a background.
      tr.printStackTrace();
      drawable = null;
    }
    return drawable;
  }

  /**
   * Inflates without attaching to the container and keeps the binding for every later helper; the
   * root is what the fragment shows.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    XyFragmentAddRecordBinding binding2 = XyFragmentAddRecordBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(binding2, "it");
    this.binding = binding2;
    LinearLayout root = binding2.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
    return root;
  }

  /**
   * Static accessor so the anonymous dialog callback in onSaveClick can reach getRouter on the
   * fragment.
   */
  public static final ArouterNavigator routerOf(XyAddRecordFragment xyAddRecordFragment) {
    return xyAddRecordFragment.getRouter();
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns normally; the RuntimeException return type only lets callers write throw
    // sneakyThrow(e) so the compiler sees the branch end.
    throw (T) thrown;
  }

  /**
   * Lazy source for the edit flag; the zero given to super is the lambda's parameter count.
   */
  private class IsEditProvider extends Lambda<Boolean> implements Function0<Boolean> {
    IsEditProvider() {
      super(0);
    }

    @Override
    public Boolean invoke() {
      // False when the fragment has no arguments, and getBoolean also gives false when "isEdit" is
      // absent.
      return getArguments() == null ? false : getArguments().getBoolean("isEdit");
    }
  }

  /**
   * Lazy source for the record being edited; it reads the arguments once, on first access.
   */
  private class RecordProvider extends Lambda<PressureRecord> implements Function0<PressureRecord> {
    RecordProvider() {
      super(0);
    }

    @Override
    public PressureRecord invoke() {
      Bundle arguments = getArguments();
      // The instanceof check gives null for a missing key or a value of another type, instead of a
      // ClassCastException.
      Serializable serializable = arguments == null ? null : arguments.getSerializable("entity");
      return serializable instanceof PressureRecord ? (PressureRecord) serializable : null;
    }
  }
}
