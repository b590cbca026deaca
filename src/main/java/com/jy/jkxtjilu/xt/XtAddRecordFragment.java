/*
 * Shows a screen for adding a new blood sugar reading or for editing or deleting one passed in
 * through the fragment arguments. onCreateView stores the view binding, and onFirstVisible fills
 * the fields and then attaches the listeners; every other method reads views through that binding.
 * The date and the time of day are picked separately, and each pick is written as text into its
 * own view. Saving parses those two texts back into one timestamp. Typing a value or switching the
 * fasting/post-meal type recomputes the level indicators, whose bands depend on the type. Saving
 * and deleting both go through BloodSugarStore, post a change flag on its LiveData and navigate
 * back.
 */
package com.jy.jkxtjilu.xt;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.XtakFragmentAddRecordBinding;
import com.jy.jkxtjilu.JkxtAddSuccessDialog;
import com.jy.jkxtjilu.JkxtDeleteAlertDialog;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.MeasureRecord;
import com.app.ui.utils.BaseFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jaaksi.pickerview.picker.TimePicker;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * 这是一个血糖测量记录添加、编辑界面。
 */

@Route(path = "/module_pure/add_record")
public final class XtAddRecordFragment extends BaseFragment {

    /**
     * Edit mode is read from the arguments once, on first access, and cached after that. A missing
     * bundle gives false, and so does a bundle without the "isEdit" key, since Bundle.getBoolean
     * defaults to false.
     */
    private final Lazy isEdit = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            Bundle arguments = XtAddRecordFragment.this.getArguments();
            if (arguments == null) {
                return false;
            }
            return arguments.getBoolean("isEdit");
        }
    });
    private XtakFragmentAddRecordBinding binding;
    /**
     * 0 selects the fasting button and any other value selects post-meal; the click handlers here
     * set only 0 or 1. In edit mode the value comes from the entity.
     */
    private int recordType;
    /**
     * Built on the first showDatePicker call and reused after that; the same holds for timePicker.
     */
    private TimePicker datePicker;
    /**
     * Both timestamps start at the current time. Saving reads the two text views, not these
     * fields, so only the date part of recordDate and only the hours and minutes of recordTime
     * reach the store.
     */
    private long recordDate = System.currentTimeMillis();
    private TimePicker timePicker;
    private long recordTime = System.currentTimeMillis();

    /**
     * Yields null when there are no arguments or when "entity" is absent or not a MeasureRecord.
     * Every caller checks for null.
     */
    private final Lazy entity = LazyKt.lazy(new Function0<MeasureRecord>() {
        @Override
        public final MeasureRecord invoke() {
            Bundle arguments = XtAddRecordFragment.this.getArguments();
            Serializable serializable = null;
            if (arguments != null) {
                serializable = arguments.getSerializable("entity");
            }
            if (serializable instanceof MeasureRecord) {
                return (MeasureRecord) serializable;
            }
            return null;
        }
    });
    /**
     * Emptied by clearCachedViews when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The full picked millis are kept, but the text view shows only HH:mm, and that text is what
     * saving parses.
     */
    private static final void onTimeSelected(XtAddRecordFragment xtAddRecordFragment, TimePicker picker, Date date) {
        xtAddRecordFragment.recordTime = date.getTime();
        xtAddRecordFragment.getBinding().tvTime.setText(DateUtils.instance.format(xtAddRecordFragment.recordTime, "HH:mm"));
    }

    /**
     * Shared styling hook applied by the picker library when it builds its views. It sets five
     * visible rows and the two colours, exactly as styleDatePicker does.
     */
    private static final void styleTimePicker(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
        pickerView.setVisibleItemCount(5);
        pickerView.setColor(Color.parseColor("#097FFF"), Color.parseColor("#333333"));
    }

    private static final void onDateFieldClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        xtAddRecordFragment.showDatePicker();
    }

    /**
     * Resets the selection to recordDate before every show, so reopening starts at the last
     * confirmed date rather than wherever the wheels were left.
     */
    private final void showDatePicker() {
        if (this.datePicker == null) {
            createDatePicker();
        }
        TimePicker picker = this.datePicker;
        if (picker != null) {
            picker.setSelectedDate(this.recordDate);
        }
        TimePicker picker2 = this.datePicker;
        if (picker2 != null) {
            picker2.show();
        }
    }

    /**
     * Only the yyyy-MM-dd form of the picked date is displayed; any time-of-day part is dropped
     * when saving parses the text.
     */
    private static final void onDatePicked(XtAddRecordFragment xtAddRecordFragment, TimePicker picker, Date date) {
        xtAddRecordFragment.recordDate = date.getTime();
        xtAddRecordFragment.getBinding().tvDate.setText(DateUtils.instance.format(xtAddRecordFragment.recordDate, "yyyy-MM-dd"));
    }

    private static final void styleDatePicker(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
        pickerView.setVisibleItemCount(5);
        pickerView.setColor(Color.parseColor("#097FFF"), Color.parseColor("#333333"));
    }

    /**
     * Same lazy-create, reselect, show order as showDatePicker, using recordTime.
     */
    private final void showTimePicker() {
        if (this.timePicker == null) {
            createTimePicker();
        }
        TimePicker picker = this.timePicker;
        if (picker != null) {
            picker.setSelectedDate(this.recordTime);
        }
        TimePicker picker2 = this.timePicker;
        if (picker2 != null) {
            picker2.show();
        }
    }

    /**
     * Builds the time-of-day picker with mode flag 24 and sends confirmed picks to onTimeSelected.
     * The selectable range is bounded by the two fixed epoch-millisecond values shared with the
     * date picker.
     */
    private final void createTimePicker() {
        Context context = this.requireContext();
        TimePicker.Builder builder = new TimePicker.Builder(context, 24,
                (picker, date) -> onTimeSelected(this, picker, date));
        builder.setRangDate(1514736000000L, 1767196800000L);
        builder.setSelectedDate(this.recordTime);
        builder.setInterceptor((view, params) -> styleTimePicker(view, params));
        this.timePicker = builder.create();
    }

    private static final void onTimeFieldClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        xtAddRecordFragment.showTimePicker();
    }

    /**
     * Changing the type also recomputes the indicator through updateTypeButtons, because the bands
     * differ between the two types.
     */
    private static final void onFastingClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        xtAddRecordFragment.recordType = 0;
        xtAddRecordFragment.updateTypeButtons();
    }

    private static final void onPostMealClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        xtAddRecordFragment.recordType = 1;
        xtAddRecordFragment.updateTypeButtons();
    }

    /**
     * Opens the confirmation dialog and hands it the delete action. When that action runs with an
     * entity, it removes the record, navigates back and posts the change flag. With no entity it
     * does nothing, and the page stays open.
     */
    private static final void onDeleteClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        JkxtDeleteAlertDialog.Companion companion = JkxtDeleteAlertDialog.Companion;
        FragmentActivity requireActivity = xtAddRecordFragment.requireActivity();
        companion.show(requireActivity, new Function0() {
            @Override
            public Object invoke() {
                MeasureRecord entity2 = xtAddRecordFragment.getEntity();
                if (entity2 != null) {
                    BloodSugarStore bloodSugarStore = BloodSugarStore.instance;
                    bloodSugarStore.removeEntity(xtAddRecordFragment.requireContext(), entity2);
                    xtAddRecordFragment.getRouter().back();
                    bloodSugarStore.getDataChangedLiveData().postValue(Boolean.valueOf(true));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Public static entry point used by the value field's TextWatcher; it only delegates to
     * refreshGlucoseLevel.
     */
    public static final void refreshStatus(XtAddRecordFragment xtAddRecordFragment) {
        xtAddRecordFragment.refreshGlucoseLevel();
    }

    /**
     * Joins the date text and the time text with a space and parses them as "yyyy-MM-dd HH:mm", so
     * a time of "08:30" gives a timestamp with zero seconds and millis. The value is trimmed and
     * parsed as a double: " 5.6 " gives 5.6, while "" or "abc" give 0.0.
     */
    private static final void onSaveClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        try {
            String dateText = xtAddRecordFragment.getBinding().tvDate.getText().toString();
            String timeText = xtAddRecordFragment.getBinding().tvTime.getText().toString();
            // The format uses the default locale and time zone. A ParseException is caught below
            // and rethrown unchanged through sneakyThrow, so no record is written and the page
            // does not go back.
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateText + " " + timeText).getTime();
            if (xtAddRecordFragment.isEditMode()) {
                String text = StringsKt.trim((CharSequence) xtAddRecordFragment.getBinding().etValue.getText().toString()).toString();
                // In edit mode the time, type and value are written back. If no entity was passed,
                // nothing is updated, but the change signal and the back navigation below still
                // run.
                MeasureRecord entity2 = xtAddRecordFragment.getEntity();
                if (entity2 != null) {
                    entity2.setTime(time);
                    entity2.setType(xtAddRecordFragment.recordType);
                    Double doubleOrNull = StringsKt.toDoubleOrNull(text);
                    entity2.setValue(doubleOrNull == null ? 0.0d : doubleOrNull.doubleValue());
                    BloodSugarStore bloodSugarStore = BloodSugarStore.instance;
                    bloodSugarStore.updateEntity(xtAddRecordFragment.requireContext(), entity2);
                }
            } else {
                // Add mode: each save creates a new record under a random UUID string id.
                Double doubleOrNull2 = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) xtAddRecordFragment.getBinding().etValue.getText().toString()).toString());
                final MeasureRecord measureRecord = new MeasureRecord(UUID.randomUUID().toString(), time, xtAddRecordFragment.recordType, doubleOrNull2 == null ? 0.0d : doubleOrNull2.doubleValue());
                BloodSugarStore bloodSugarStore2 = BloodSugarStore.instance;
                bloodSugarStore2.addEntity(xtAddRecordFragment.requireContext(), measureRecord);
                // The average for this type is read after addEntity, so it includes the record
                // just added.
                final double averageValue = bloodSugarStore2.getAverageValue(xtAddRecordFragment.requireContext(), measureRecord.getType());
                JkxtAddSuccessDialog.Companion companion = JkxtAddSuccessDialog.Companion;
                // The advice text is built by the store from the new record and shown in the
                // success dialog. The first argument to show is the fixed value 1.
                String text2 = bloodSugarStore2.buildAdvice(measureRecord).getAdvice();
                FragmentActivity requireActivity = xtAddRecordFragment.requireActivity();
                // The dialog is shown on the activity, so the back call further down does not wait
                // for it. Its callback receives an int type and opens the web page with that type,
                // the new record and the average.
                companion.show(1, text2, requireActivity, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        int type = ((Number) o).intValue();
                        xtAddRecordFragment.getRouter().navigate("/module_flavors/web_thrid",
                                MapsKt.mapOf(TuplesKt.to("type", type),
                                        TuplesKt.to("xtEntity", measureRecord), TuplesKt.to("xtpj", averageValue)),
                                null, false, false);
                        return Unit.INSTANCE;
                    }
                });
            }
            // postValue delivers the change flag asynchronously on the main thread, so observers
            // may run after back().
            BloodSugarStore.instance.getDataChangedLiveData().postValue(Boolean.valueOf(true));
            // Runs in both modes after the flag is posted, closing this page.
            xtAddRecordFragment.getRouter().back();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unboxes the lazily read flag; false whenever no arguments were supplied.
     */
    private final boolean isEditMode() {
        return ((Boolean) this.isEdit.getValue()).booleanValue();
    }

    /**
     * Builds the date picker with mode flag 7 and the same fixed range. Its initial selection
     * comes from recordTime, but showDatePicker replaces it with recordDate before each show.
     */
    private final void createDatePicker() {
        Context context = this.requireContext();
        TimePicker.Builder builder = new TimePicker.Builder(context, 7,
                (picker, date) -> onDatePicked(this, picker, date));
        builder.setRangDate(1514736000000L, 1767196800000L);
        builder.setSelectedDate(this.recordTime);
        builder.setInterceptor((view, params) -> styleDatePicker(view, params));
        this.datePicker = builder.create();
    }

    private final MeasureRecord getEntity() {
        return (MeasureRecord) this.entity.getValue();
    }

    /**
     * Edit mode copies the type and timestamp from the entity into recordType, recordTime and
     * recordDate, so date and time start from the same instant. If the entity is missing, this
     * falls back to type 0, the current time and a value of "4.5". Add mode keeps the defaults,
     * and the delete icon is visible only in edit mode.
     */
    private final void refreshUi() {
        if (isEditMode()) {
            getBinding().tvTitle.setText("编辑血糖记录");
            getBinding().btnAdd.setText("立即编辑");
            MeasureRecord entity2 = getEntity();
            this.recordType = entity2 == null ? 0 : entity2.getType();
            MeasureRecord entity3 = getEntity();
            Long valueOf = entity3 == null ? null : entity3.getTime();
            if (valueOf == null) {
                valueOf = Long.valueOf(System.currentTimeMillis());
            }
            this.recordTime = valueOf.longValue();
            MeasureRecord entity4 = getEntity();
            Long valueOf2 = entity4 == null ? null : entity4.getTime();
            if (valueOf2 == null) {
                valueOf2 = Long.valueOf(System.currentTimeMillis());
            }
            this.recordDate = valueOf2.longValue();
            EditText editText = getBinding().etValue;
            MeasureRecord entity5 = getEntity();
            // Double.toString formats the stored value, so 5.0 appears as "5.0".
            String obj = entity5 == null ? "4.5" : Double.valueOf(entity5.getValue()).toString();
            editText.setText(obj);
            getBinding().ivDelete.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvTitle.setText("添加血糖记录");
            getBinding().btnAdd.setText("立即添加");
            getBinding().ivDelete.setVisibility(View.GONE);
        }
        // Runs in both modes. It paints the type buttons and, through refreshGlucoseLevel, the
        // indicator for the value now in the field. This is needed because the TextWatcher is
        // attached only later, in bindListeners.
        updateTypeButtons();
        TextView textView = getBinding().tvTime;
        DateUtils dateUtils = DateUtils.instance;
        textView.setText(dateUtils.format(this.recordTime, "HH:mm"));
        getBinding().tvDate.setText(dateUtils.format(this.recordDate, "yyyy-MM-dd"));
    }

    /**
     * Called after refreshUi, so the setText in refreshUi does not trigger the value watcher.
     */
    private final void bindListeners() {
        getBinding().layoutDate.setOnClickListener(view -> onDateFieldClicked(this, view));
        getBinding().layoutTime.setOnClickListener(view -> onTimeFieldClicked(this, view));
        getBinding().tvStateEmptyStomach.setOnClickListener(view -> onFastingClicked(this, view));
        getBinding().tvStateAfterDinner.setOnClickListener(view -> onPostMealClicked(this, view));
        getBinding().ivDelete.setOnClickListener(view -> onDeleteClicked(this, view));
        // A delete confirmation restored with the activity gets this page's callback again.
        if (requireActivity().getSupportFragmentManager().findFragmentByTag(JkxtDeleteAlertDialog.class.getSimpleName()) != null) {
            onDeleteClicked(this, getBinding().ivDelete);
        }
        getBinding().btnAdd.setOnClickListener(view -> onSaveClicked(this, view));
        // Each edit of the value field recomputes the level display through refreshStatus.
        getBinding().etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                XtAddRecordFragment.refreshStatus(XtAddRecordFragment.this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
        getBinding().ivInfo.setOnClickListener(view -> onInfoClicked(this, view));
    }

    private static final void onBackClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        xtAddRecordFragment.getRouter().back();
    }

    /**
     * Swaps the selected and unselected background and text colour between the two type buttons,
     * then recomputes the level, since the thresholds depend on recordType.
     */
    private final void updateTypeButtons() {
        if (this.recordType == 0) {
            getBinding().tvStateEmptyStomach.setBackgroundResource(R.drawable.shape_state_selected);
            getBinding().tvStateEmptyStomach.setTextColor(Color.parseColor("#333333"));
            getBinding().tvStateAfterDinner.setBackgroundResource(R.drawable.shape_state_unselected);
            getBinding().tvStateAfterDinner.setTextColor(Color.parseColor("#999999"));
        } else {
            getBinding().tvStateEmptyStomach.setBackgroundResource(R.drawable.shape_state_unselected);
            getBinding().tvStateEmptyStomach.setTextColor(Color.parseColor("#999999"));
            getBinding().tvStateAfterDinner.setBackgroundResource(R.drawable.shape_state_selected);
            getBinding().tvStateAfterDinner.setTextColor(Color.parseColor("#333333"));
        }
        refreshGlucoseLevel();
    }

    private static final void onInfoClicked(XtAddRecordFragment xtAddRecordFragment, View view) {
        xtAddRecordFragment.getRouter().navigate("/module_pure/info", null, null, false, false);
    }

    /**
     * Trims and parses the value field. If it does not parse, for example when empty, the
     * indicators and texts keep their previous state. Otherwise exactly one of the four indicators
     * is shown. The fasting bands are below 3.9, below 6.1, below 7.0 and anything higher; the
     * other type uses 4.4, 7.8 and 11.1. For example, a post-meal 8.2 fails the first two tests
     * and passes "< 11.1", showing the third indicator. A fasting value of exactly 6.1 lands in
     * the third band.
     */
    private final void refreshGlucoseLevel() {
        Double doubleOrNull = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) getBinding().etValue.getText().toString()).toString());
        if (doubleOrNull != null) {
            double doubleValue = doubleOrNull.doubleValue();
            if (this.recordType == 0) {
                if (doubleValue < 3.9d) {
                    getBinding().ivIndicator1.setVisibility(View.VISIBLE);
                    getBinding().ivIndicator2.setVisibility(View.GONE);
                    getBinding().ivIndicator3.setVisibility(View.GONE);
                    getBinding().ivIndicator4.setVisibility(View.GONE);
                    getBinding().tvTip.setText("（<3.9mmol/L)");
                    getBinding().tvState.setText("血糖偏低");
                    return;
                } else if (doubleValue < 6.1d) {
                    getBinding().ivIndicator1.setVisibility(View.GONE);
                    getBinding().ivIndicator2.setVisibility(View.VISIBLE);
                    getBinding().ivIndicator3.setVisibility(View.GONE);
                    getBinding().ivIndicator4.setVisibility(View.GONE);
                    getBinding().tvTip.setText("（3.9>=mmol/L<6.1)");
                    getBinding().tvState.setText("血糖正常");
                    return;
                } else if (doubleValue < 7.0d) {
                    getBinding().ivIndicator1.setVisibility(View.GONE);
                    getBinding().ivIndicator2.setVisibility(View.GONE);
                    getBinding().ivIndicator3.setVisibility(View.VISIBLE);
                    getBinding().ivIndicator4.setVisibility(View.GONE);
                    getBinding().tvTip.setText("（6.1>=mmol/L<7.0)");
                    getBinding().tvState.setText("血糖偏高");
                    return;
                } else {
                    getBinding().ivIndicator1.setVisibility(View.GONE);
                    getBinding().ivIndicator2.setVisibility(View.GONE);
                    getBinding().ivIndicator3.setVisibility(View.GONE);
                    getBinding().ivIndicator4.setVisibility(View.VISIBLE);
                    getBinding().tvTip.setText("（>=7.0mmol/L)");
                }
            } else {
                if (doubleValue < 4.4d) {
                    getBinding().ivIndicator1.setVisibility(View.VISIBLE);
                    getBinding().ivIndicator2.setVisibility(View.GONE);
                    getBinding().ivIndicator3.setVisibility(View.GONE);
                    getBinding().ivIndicator4.setVisibility(View.GONE);
                    getBinding().tvTip.setText("（<4.4mmol/L)");
                    getBinding().tvState.setText("血糖偏低");
                    return;
                } else if (doubleValue < 7.8d) {
                    getBinding().ivIndicator1.setVisibility(View.GONE);
                    getBinding().ivIndicator2.setVisibility(View.VISIBLE);
                    getBinding().ivIndicator3.setVisibility(View.GONE);
                    getBinding().ivIndicator4.setVisibility(View.GONE);
                    getBinding().tvTip.setText("（4.4>=mmol/L<7.8)");
                    getBinding().tvState.setText("血糖正常");
                    return;
                } else if (doubleValue < 11.1d) {
                    getBinding().ivIndicator1.setVisibility(View.GONE);
                    getBinding().ivIndicator2.setVisibility(View.GONE);
                    getBinding().ivIndicator3.setVisibility(View.VISIBLE);
                    getBinding().ivIndicator4.setVisibility(View.GONE);
                    getBinding().tvTip.setText("（7.8>=mmol/L<11.1)");
                    getBinding().tvState.setText("血糖偏高");
                    return;
                } else {
                    getBinding().ivIndicator1.setVisibility(View.GONE);
                    getBinding().ivIndicator2.setVisibility(View.GONE);
                    getBinding().ivIndicator3.setVisibility(View.GONE);
                    getBinding().ivIndicator4.setVisibility(View.VISIBLE);
                    getBinding().tvTip.setText("（>=11.1mmol/L)");
                }
            }
            // Reached only from either top band, because every lower band returns early.
            getBinding().tvState.setText("血糖及其不良");
        }
    }

    @Override
    public void clearCachedViews() {
        this.viewCache.clear();
    }

    /**
     * refreshUi must run before bindListeners, as described there. Both rely on the binding that
     * onCreateView has already stored.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refreshUi();
        bindListeners();
    }

    private XtakFragmentAddRecordBinding getBinding() {
        return this.binding;
    }

    /**
     * The binding is created here and kept in a field. getBinding returns null before this runs.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        XtakFragmentAddRecordBinding inflate = XtakFragmentAddRecordBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        LinearLayout linearLayout = inflate.getRoot();
        return linearLayout;
    }

    /**
     * Only the view cache is cleared; the binding field keeps its last value.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    // Rethrows a checked exception (such as a date parse failure) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast is never checked at runtime and the caught exception
        // reaches the caller with its own type. The declared RuntimeException return is never
        // produced.
        throw (T) thrown;
    }
}
