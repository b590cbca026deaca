/*
 * Lets the user pick a day and shows that day's blood pressure records in a child XyRecordFragment
 * placed in container_record. The picked day is kept in dateMillis. onFirstVisible shows it in the
 * header and hands it to the child through refresh. The date picker's callback and each save
 * result from PressureRepository do the same, so the header date and the list always show one day.
 * The child is made lazily through RecordFragmentFactory and kept for this fragment's life.
 */
package com.jy.jkxtjilu.xy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.XtakFragmentMoreRecordBinding;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.PressureRepository;
import com.app.ui.utils.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 更多血压记录：选择日期，显示当天的记录列表（XyRecordFragment）。
 */
@Route(path = "/module_pure/xy_more_record")
public final class XyMoreRecordFragment extends BaseFragment {
    private XtakFragmentMoreRecordBinding binding;
    /**
     * Made on the first getRecordFragment call and then reused, so the same child is added to the
     * container and later refreshed.
     */
    private final Lazy recordFragment = LazyKt.lazy(RecordFragmentFactory.INSTANCE);
    /**
     * The picked day; it starts at today.
     */
    private long dateMillis = System.currentTimeMillis();
    private TimePicker datePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        XtakFragmentMoreRecordBinding viewBinding = XtakFragmentMoreRecordBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "it");
        binding = viewBinding;
        LinearLayout root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        binding.tvTitle.setText("血压记录");
        binding.tvTime.setText(DateUtils.instance.format(dateMillis, "yyyy-MM-dd"));
        // commitNowAllowingStateLoss runs the replace at once instead of posting it. The refresh
        // below works even if the child has no view yet: it stores the day, and the child's
        // onFirstVisible shows it.
        getChildFragmentManager().beginTransaction().replace(R.id.container_record, getRecordFragment()).commitNowAllowingStateLoss();
        getRecordFragment().refresh(dateMillis);
        binding.ivBack.setOnClickListener(v -> getRouter().back());
        binding.tvTime.setOnClickListener(v -> showDatePicker());
        // Edits and deletes made from this list show at once, as on the home page.
        PressureRepository.instance.getSaveResult().observe(this, b -> getRecordFragment().refresh(dateMillis));
    }

    private final XyRecordFragment getRecordFragment() {
        return (XyRecordFragment) this.recordFragment.getValue();
    }

    private final void showDatePicker() {
        // Built once; each show opens on the day currently shown.
        if (this.datePicker == null) {
            // The picker's callback is the only place dateMillis changes. It updates the header
            // and reloads the child list for the picked day.
            TimePicker.Builder builder = new TimePicker.Builder(requireContext(), 7, (picker, date) -> {
                Intrinsics.checkNotNullParameter(date, "date");
                this.dateMillis = date.getTime();
                binding.tvTime.setText(DateUtils.instance.format(this.dateMillis, "yyyy-MM-dd"));
                getRecordFragment().refresh(this.dateMillis);
            });
            builder.setSelectedDate(this.dateMillis);
            this.datePicker = builder.create();
        }
        // The picker is reused across shows, so its selection is reset each time before it opens.
        this.datePicker.setSelectedDate(this.dateMillis);
        this.datePicker.show();
    }
}
