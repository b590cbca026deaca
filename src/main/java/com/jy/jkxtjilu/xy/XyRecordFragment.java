/*
 * Shows one day's blood pressure records: the date, the count, and one row per record with
 * systolic/diastolic, pulse, time and advice title, newest first. The day comes from the "time"
 * argument written by newInstance, defaults to now, and is replaced by each refresh call. While
 * binding is null, refresh only stores the day, and onFirstVisible then fills the list with it.
 * Tapping a row opens the add route in edit mode with that record, the result button opens the
 * analysis web route with type 2, and the empty layout's add button opens the add route for a new
 * record.
 */
package com.jy.jkxtjilu.xy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jy.hdasjds.databinding.XyFragmentRecordBinding;
import com.jy.hdasjds.databinding.XyItemRecordBinding;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.PressureRecord;
import com.jy.healthrecord.utils.PressureRepository;
import com.app.ui.utils.BaseFragment;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 某一天的血压记录列表：记录条数、每条的收缩压/舒张压、脉搏、时间和建议标题；
 * 没有记录时显示空布局与添加按钮。用在血压首页（今天）和更多记录页（所选日期）。
 */
public final class XyRecordFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private XyFragmentRecordBinding binding;
    /**
     * The adapter is made with the fragment so its rows can send clicks through it. It is built
     * once per fragment and attached to the recycler in onFirstVisible.
     */
    private final RecordAdapter adapter = new RecordAdapter(this);
    /**
     * The day shown; refresh may come before the view exists, then the list is filled in
     * onFirstVisible.
     */
    private long time = System.currentTimeMillis();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The day goes into the arguments, where onCreate reads it back, so it survives the
         * fragment being recreated from saved state.
         */
        public final XyRecordFragment newInstance(long time) {
            XyRecordFragment fragment = new XyRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("time", time);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        XyFragmentRecordBinding viewBinding = XyFragmentRecordBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "it");
        binding = viewBinding;
        LinearLayout root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The current value is the default, so with no "time" key the day stays at the
            // creation time.
            time = arguments.getLong("time", time);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.layoutAdd.setOnClickListener(v -> onAddClick(this, v));
        // The adapter and listener are set before the first refresh, and binding is already set by
        // onCreateView.
        refresh(time);
    }

    /**
     * Shows the records of the day of the given time, newest first.
     */
    public final void refresh(long time) {
        this.time = time;
        // A refresh that arrives before onCreateView only keeps the day.
        if (binding == null) {
            return;
        }
        PressureRepository pressureRepository = PressureRepository.instance;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // sortedWith builds a new sorted list and leaves the repository's list unchanged.
        List<PressureRecord> records = CollectionsKt.sortedWith(pressureRepository.getRecordsByDay(requireContext, time), new DateDescComparator<>());
        binding.tvTime.setText(DateUtils.instance.format(time, "yyyy-MM-dd"));
        // For three records this reads 共3条记录. With none it reads 共0条记录, and the empty layout shows
        // instead of the list.
        binding.tvCount.setText("共" + records.size() + "条记录");
        if (records.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The list is set even when it is empty, so rows from the previously shown day are
        // cleared.
        adapter.setList(records);
    }

    private static final void onAddClick(XyRecordFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Opens the add page for a new record. The list shows the result only when someone calls
        // refresh, such as the save observer in XyMoreRecordFragment.
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }

    private static final void onRecordClick(XyRecordFragment this$0, PressureRecord record) {
        // The record goes under "entity" with isEdit true, so the add page opens on it for
        // editing.
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.TRUE), TuplesKt.to("entity", record)), null, false, false);
    }

    private static final void onResultClick(XyRecordFragment this$0, PressureRecord record) {
        // Sends type 2 with the record under xyEntity. The blood sugar list instead sends type 1,
        // xtEntity and a 7-day average.
        this$0.getRouter().navigate("/module_flavors/web_thrid", MapsKt.mapOf(TuplesKt.to("type", 2), TuplesKt.to("xyEntity", record)), null, false, false);
    }

    /**
     * One row per record, using the xy_item_record layout.
     */
    private static final class RecordAdapter extends BaseQuickAdapter<PressureRecord, BaseViewHolder> {
        /**
         * Kept so the row listeners built in convert can navigate through the fragment's router.
         */
        private final XyRecordFragment fragment;

        RecordAdapter(XyRecordFragment fragment) {
            super(R.layout.xy_item_record, null);
            this.fragment = fragment;
        }

        @Override
        protected void convert(BaseViewHolder holder, PressureRecord item) {
            XyItemRecordBinding itemBinding = XyItemRecordBinding.bind(holder.itemView);
            // Systolic and diastolic are joined by a slash, e.g. 120 and 80 show as 120/80.
            itemBinding.xyValue.setText(item.getShrinkValue() + "/" + item.getDiastoleValue());
            itemBinding.mbValue.setText(String.valueOf(item.getPulseValue()));
            itemBinding.tvTime.setText(DateUtils.instance.format(item.getTime(), "HH:mm"));
            // The advice, like the one in the add dialog, follows the systolic value.
            itemBinding.tvType.setText(PressureRepository.instance.getAdvice(item.getShrinkValue()).getTitle());
            // Listeners are set on every bind, so a recycled row always opens the record it now
            // shows, not the one it was first built for.
            itemBinding.resultBtn.setOnClickListener(v -> onResultClick(fragment, item));
            itemBinding.getRoot().setOnClickListener(v -> onRecordClick(fragment, item));
        }
    }
}
