/*
 * Lets the user set two stored clock times, an end time and a begin time, with one hour wheel and
 * one minute wheel shared by both. The four values are read from PreferenceStore once, when the
 * fragment is constructed. onFirstVisible fills the wheels and labels and wires the buttons, and
 * the tabs choose which pair the wheels show. Confirm writes the active pair back, signals
 * CalendarState and navigates back. onCreateView must have run before any of this, since every
 * step uses the binding it sets.
 */
package com.jy.jkxtjilu.sleep;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.JkxtFragmemtManagerBinding;
import com.jy.healthrecord.utils.CalendarState;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.PreferenceStore;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.PickerView;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

@Route(path = "/module_pure/sleep_manager")
public final class JkxtSleepManagerFragment extends BaseFragment {

    /**
     * Emptied by clearCachedViews when the view is destroyed.
     */
    public Map<Integer, View> viewCache;


    private JkxtFragmemtManagerBinding binding;
    /**
     * True while the end tab is active; it picks which pair updatePickers loads and which keys
     * onConfirmClick writes. It starts true, so the end time is shown first.
     */
    private boolean editingEnd = true;

    /**
     * These four are final and read only in the constructor, so switching tabs resets the wheels
     * to these stored values and drops any unconfirmed scroll.
     */
    private final int endHour;
    private final int endMin;
    private final int beginHour;
    private final int beginMin;

    public JkxtSleepManagerFragment() {
        viewCache = new LinkedHashMap<>();
        // The defaults apply when a key was never saved, giving an end time of 23:00 and a begin
        // time of 07:00.
        this.endHour = PreferenceStore.instance.getPrefs().getInt("end_hour", 23);
        this.endMin = PreferenceStore.instance.getPrefs().getInt("end_min", 0);
        this.beginHour = PreferenceStore.instance.getPrefs().getInt("begin_hour", 7);
        this.beginMin = PreferenceStore.instance.getPrefs().getInt("begin_min", 0);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        setupPickers();    // 初始化滚轮
        bindClickListeners();
    }

    /* =============  普通方法区  ============= */

    private void setupPickers() {
        // Delegates to updatePickers, which also sets the tab state and both labels.
        updatePickers();
    }

    /**
     * 初始化单个 PickerView
     */
    private void setupPicker(PickerView<Object> picker,
                             int minValue, int maxValue, int initialValue) {
        // The adapter counts from minValue, and every caller passes 0, so a wheel position equals
        // the number it shows. onConfirmClick relies on this when it stores positions directly.
        picker.setAdapter(new NumericWheelAdapter(minValue, maxValue));
        picker.setHorizontal(false);
        picker.setTextSize(16, 20);
        picker.setIsCirculation(true);
        picker.setCanTap(false);
        picker.setDisallowInterceptTouch(false);
        picker.setVisibleItemCount(3);
        // 个位数前补 0，显示为两位
        picker.setFormatter((pickerView, position, item) -> formatTwoDigits(pickerView, position, item));
        // A new center decoration is built on every call, so each tab switch replaces the previous
        // one.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(requireContext());
        centerDecoration.setLineColor(Color.parseColor("#0077F4"));
        picker.setCenterDecoration(centerDecoration);
        picker.setColor(Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF"));

        // 默认选中值
        picker.setSelectedPosition(initialValue);
        picker.setShadowsColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT});
    }

    // 回调格式化两位数
    private CharSequence formatTwoDigits(BasePickerView pickerView, int position, CharSequence data) {
        // Pads only single-character text, so "7" becomes "07" while "12" is left as is.
        CharSequence result;
        if (data.length() == 1) {
            result = "0" + data;
        } else {
            result = data;
        }
        return result;
    }

    private void bindClickListeners() {
        // The binding here is the one set in onCreateView.
        binding.tabEnd.setOnClickListener(this::onEndTabClick);
        binding.tabBegin.setOnClickListener(this::onBeginTabClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Both tab handlers only flip editingEnd and rebuild the wheels from the stored values.
     */
    private void onEndTabClick(View v) {
        editingEnd = true;
        updatePickers();
    }

    private void onBeginTabClick(View v) {
        editingEnd = false;
        updatePickers();
    }

    private void onCloseClick(View v) {
        getRouter().back();
    }

    /**
     * Saves only the pair for the active tab, and the other pair keeps its stored value. Positions
     * are saved as values, so hour position 22 and minute position 30 store 22 and 30.
     */
    private void onConfirmClick(View v) {
        Log.i("SleepTag","pvHour selectedPosition="+binding.hourPicker.getSelectedPosition());
        Log.i("SleepTag","pvMin selectedPosition="+binding.minPicker.getSelectedPosition());
        if (editingEnd) {
            PreferenceStore.instance.getPrefs().putInt("end_hour", binding.hourPicker.getSelectedPosition());
            PreferenceStore.instance.getPrefs().putInt("end_min", binding.minPicker.getSelectedPosition());
        } else {
            PreferenceStore.instance.getPrefs().putInt("begin_hour", binding.hourPicker.getSelectedPosition());
            PreferenceStore.instance.getPrefs().putInt("begin_min", binding.minPicker.getSelectedPosition());
        }
        // Posting true notifies observers of the entry LiveData that a time was saved, before this
        // fragment leaves.
        CalendarState.instance.getEntryLiveData().postValue(true);
        getRouter().back();
    }


    /**
     * Sets the tab selection, reinitialises both wheels at the active pair's stored values, then
     * refreshes both labels.
     */
    private void updatePickers() {
        if (editingEnd) {
            binding.tabEnd.setSelected(true);
            binding.tabBegin.setSelected(false);
            setupPicker(binding.hourPicker, 0, 23, endHour);
            setupPicker(binding.minPicker, 0, 59, endMin);
        } else {
            binding.tabEnd.setSelected(false);
            binding.tabBegin.setSelected(true);
            setupPicker(binding.hourPicker, 0, 23, beginHour);
            setupPicker(binding.minPicker, 0, 59, beginMin);
        }

        // The labels are built from the stored fields, not from the wheels, so scrolling a wheel
        // does not change them.
        String rawH = String.valueOf(endHour);
        String rawMin = String.valueOf(endMin);
        String rawStartH = String.valueOf(beginHour);
        String rawStartMin = String.valueOf(beginMin);

        // This is the same padding as formatTwoDigits, so with the defaults the labels read 23:00
        // and 07:00.
        if (rawH.length() == 1){
            rawH = "0" + endHour;
        }
        if (rawMin.length() == 1){
            rawMin = "0" + endMin;
        }
        if (rawStartH.length() == 1){
            rawStartH = "0" + beginHour;
        }
        if (rawStartMin.length() == 1){
            rawStartMin = "0" + beginMin;
        }

        binding.tvEndTime.setText(rawH + ":" + rawMin);
        binding.tvBeginTime.setText(rawStartH + ":" + rawStartMin);
    }

    @Override
    public void clearCachedViews() {
        this.viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding, which every other method reads.
        JkxtFragmemtManagerBinding binding = JkxtFragmemtManagerBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
}
