/*
 * Shows one day's blood-sugar records. A child XtRecordFragment placed into container_record does
 * the listing, while this fragment owns the chosen day in recordDate, the title, the date text and
 * the date picker. A day picked in the picker updates the text and then tells the child to reload.
 * A store change also reloads for recordDate, so the text and the list always refer to the same
 * day.
 */
package com.jy.jkxtjilu.xt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.jy.hdasjds.databinding.XtakFragmentMoreRecordBinding;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.jkxtjilu.R;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 更多血糖记录
 * The picked day (today at first) above that day's records (XtRecordFragment); tapping the day
 * opens the date picker.
 */
@Route(path = "/module_pure/more_record")
public final class XtMoreRecordFragment extends BaseFragment {
    private XtakFragmentMoreRecordBinding binding;
    /**
     * Created on the first getValue call through the shared factory. The same child instance then
     * serves the transaction and every later loadRecords.
     */
    private final Lazy recordFragment = LazyKt.lazy(RecordFragmentFactory.INSTANCE);
    private long recordDate = System.currentTimeMillis();
    private TimePicker datePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        XtakFragmentMoreRecordBinding inflate = XtakFragmentMoreRecordBinding.inflate(inflater, viewGroup, false);
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        return root;
    }

    private final XtRecordFragment getRecordFragment() {
        return (XtRecordFragment) this.recordFragment.getValue();
    }

    /**
     * The list follows the store, so a record edited or deleted from this list shows at once.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Committed immediately so the child is attached before loadRecords is called on it below.
        // Allowing state loss keeps the commit from throwing if state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.container_record, getRecordFragment())
                .commitNowAllowingStateLoss();
        this.binding.tvTitle.setText(R.string.xt_more_record);
        this.binding.tvTime.setText(DateUtils.instance.format(this.recordDate, "yyyy-MM-dd"));
        getRecordFragment().loadRecords(this.recordDate);
        this.binding.ivBack.setOnClickListener(view -> getRouter().back());
        this.binding.tvTime.setOnClickListener(view -> showDatePicker());
        // Tied to this fragment's lifecycle. Each emission reloads the day picked at that moment,
        // not the day at subscription.
        BloodSugarStore.instance.getDataChangedLiveData().observe(this,
                changed -> getRecordFragment().loadRecords(this.recordDate));
    }

    /**
     * Built once; every show starts at the day shown. Days run from 2018 (the add page's first day)
     * to today.
     */
    private final void showDatePicker() {
        if (this.datePicker == null) {
            TimePicker.Builder builder = new TimePicker.Builder(requireContext(), 7,
                    (picker, date) -> onDatePicked(this, date));
            builder.setRangDate(1514736000000L, System.currentTimeMillis());
            builder.setSelectedDate(this.recordDate);
            this.datePicker = builder.create();
        }
        // Needed on reuse, because the builder's selected date applies only when the picker is
        // first built.
        this.datePicker.setSelectedDate(this.recordDate);
        this.datePicker.show();
    }

    private static final void onDatePicked(XtMoreRecordFragment this$0, Date date) {
        // Keeps the picked timestamp as it arrives. Only the label is reduced to a date, and
        // loadRecords receives the full value.
        this$0.recordDate = date.getTime();
        this$0.binding.tvTime.setText(DateUtils.instance.format(this$0.recordDate, "yyyy-MM-dd"));
        this$0.getRecordFragment().loadRecords(this$0.recordDate);
    }
}
