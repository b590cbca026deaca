package com.jy.jkxtjilu.xt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ui.utils.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jy.hdasjds.databinding.XtakFragmentRecordBinding;
import com.jy.hdasjds.databinding.XtakItemRecordBinding;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.MeasureRecord;
import com.jy.jkxtjilu.R;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 某一天的血糖记录列表
 * The day, its record count, and one row per record (value, time, advice, result button), newest
 * first; with no record the empty layout and its add button show instead.
 */
public final class XtRecordFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private XtakFragmentRecordBinding binding;
    private final RecordAdapter adapter = new RecordAdapter();
    /**
     * The day shown. loadRecords may set it before the view exists; the view then shows it once
     * created.
     */
    private long time = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.time = arguments.getLong("time", this.time);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        XtakFragmentRecordBinding inflate = XtakFragmentRecordBinding.inflate(inflater, viewGroup, false);
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        return root;
    }

    /**
     * Listeners are set before the first list, because the adapter binds row clicks when it creates
     * the rows.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter, view, position) -> onRecordClick(this, position));
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> onResultClick(this, position));
        this.binding.layoutAdd.setOnClickListener(view -> onAddClick(this, view));
        loadRecords(this.time);
    }

    /**
     * Shows the records of the day that contains time. Before the view exists only the day is kept.
     */
    public final void loadRecords(long time) {
        this.time = time;
        XtakFragmentRecordBinding recordBinding = this.binding;
        if (recordBinding == null) {
            return;
        }
        Context context = requireContext();
        List<MeasureRecord> records = CollectionsKt.sortedWith(
                BloodSugarStore.instance.getEntitiesByDate(context, time), new DescendingRecordComparator<>());
        recordBinding.tvTime.setText(DateUtils.instance.format(time, "yyyy-MM-dd"));
        recordBinding.tvCount.setText("共" + records.size() + "条记录");
        this.adapter.setList(records);
        if (records.isEmpty()) {
            recordBinding.emptyLayout.setVisibility(View.VISIBLE);
            recordBinding.recyclerView.setVisibility(View.GONE);
        } else {
            recordBinding.emptyLayout.setVisibility(View.GONE);
            recordBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A row opens the add page in edit mode with its record.
     */
    private static final void onRecordClick(XtRecordFragment this$0, int position) {
        MeasureRecord record = this$0.adapter.getItem(position);
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.TRUE), TuplesKt.to("entity", record)),
                null, false, false);
    }

    /**
     * The result button opens the analysis web page as the success dialog does: type 1, the record
     * and the 7-day average of its type.
     */
    private static final void onResultClick(XtRecordFragment this$0, int position) {
        MeasureRecord record = this$0.adapter.getItem(position);
        double averageValue = BloodSugarStore.instance.getAverageValue(this$0.requireContext(), record.getType());
        this$0.getRouter().navigate("/module_flavors/web_thrid",
                MapsKt.mapOf(TuplesKt.to("type", 1), TuplesKt.to("xtEntity", record), TuplesKt.to("xtpj", averageValue)),
                null, false, false);
    }

    private static final void onAddClick(XtRecordFragment this$0, View view) {
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final XtRecordFragment newInstance(long time) {
            XtRecordFragment fragment = new XtRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("time", time);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * One row per record: value, time of day and the advice for its level.
     */
    static final class RecordAdapter extends BaseQuickAdapter<MeasureRecord, BaseViewHolder> {
        RecordAdapter() {
            super(R.layout.xtak_item_record);
            addChildClickViewIds(R.id.result_btn);
        }

        @Override
        protected void convert(BaseViewHolder holder, MeasureRecord item) {
            XtakItemRecordBinding row = XtakItemRecordBinding.bind(holder.itemView);
            row.tvValue.setText(String.valueOf(item.getValue()));
            row.tvTime.setText(DateUtils.instance.format(item.getTime(), "HH:mm"));
            row.tvDesc.setText(BloodSugarStore.instance.buildAdvice(item).getAdvice());
        }
    }
}
