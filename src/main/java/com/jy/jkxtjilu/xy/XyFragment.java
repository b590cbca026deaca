/*
 * Runs a pressure-record home screen. On first visibility it puts a record child fragment into
 * container_home, gives the calendar a day painter, loads records and binds buttons to router
 * routes. refreshRecords is the central path: it sorts all records newest first, switches between
 * the no-data and list layouts, marks this month's record days and fills entriesByDate. It then
 * shows the child container or the unlock card, depending on whether the current period has
 * records. A repository save-result LiveData reruns refreshRecords after each save. binding, set
 * in onCreateView, must exist before onFirstVisible and every refresh.
 */
package com.jy.jkxtjilu.xy;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.XyFragmentHomeBinding;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.CalendarDayPainter;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.PressureRecord;
import com.jy.healthrecord.utils.PressureRepository;
import com.app.ui.utils.BaseFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

/**
 * The calendar listener receives java.time.LocalDate, which the platform provides from API 26 (O).
 */
@RequiresApi(api = Build.VERSION_CODES.O)
@Route(path = "/module_pure/xyhome")
public final class XyFragment extends BaseFragment {
    /**
     * Null until onCreateView and never reset afterward; listeners and refreshRecords dereference
     * it without checks.
     */
    private XyFragmentHomeBinding binding;
    /**
     * Built once on first access with that moment's time; each initCalendar call puts this same
     * child instance into container_home.
     */
    private final Lazy recordFragment = LazyKt.lazy(RecordFragmentFactory.INSTANCE);
    /**
     * Needs a context when first read, so it can only be read while the fragment is attached.
     */
    private final Lazy calendarPainter = LazyKt.lazy(new PainterInitializer());
    /**
     * Maps a yyyy-MM-dd key to one record of that day, holding current-month days only. Entries
     * are added in newest-first order with putIfAbsent, so each day keeps its latest record.
     */
    private final Map<String, PressureRecord> entriesByDate = new LinkedHashMap();

    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Creates the calendar painter lazily, once the fragment has a context.
    private final class PainterInitializer extends Lambda<CalendarDayPainter> implements Function0<CalendarDayPainter> {
        PainterInitializer() {
            super(0);
        }

        @Override
        public final CalendarDayPainter invoke() {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new CalendarDayPainter(requireContext);
        }
    }

    /**
     * Setup waits for the first time BaseFragment reports visibility, and it relies on the view
     * binding already being inflated.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        initCalendar();
        setupListeners();
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment from saved state.
     */
    public XyFragment() {

    }

    @Override
    public void clearCachedViews() {
        viewCache.clear();
    }
    private final void initCalendar() {
        // Commits synchronously, so the child is already in place when refreshRecords calls
        // refresh on it. Committing after state is saved loses that state instead of throwing.
        getChildFragmentManager().beginTransaction().replace(R.id.container_home, getRecordFragment()).commitNowAllowingStateLoss();
        // The painter is set before refreshRecords so that setMarkedDates and notifyCalendar act
        // on the painter the calendar actually draws with.
        binding.calendar.setCalendarPainter(getCalendarPainter());
        refreshRecords();
        // Tied to this view's lifecycle; every save result reloads all records, whatever the
        // Boolean value.
        PressureRepository.instance.getSaveResult().observe(getViewLifecycleOwner(), b -> onDataChanged(this, b));
    }

    private static final void onMoreRecordClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_more_record", null, null, false, false);
    }

    private static final void onMoreRecordButtonClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_more_record", null, null, false, false);
    }

    /**
     * The first call runs RecordFragmentFactory, which fixes the child's initial timestamp.
     */
    private final XyRecordFragment getRecordFragment() {
        return (XyRecordFragment) this.recordFragment.getValue();
    }

    private final void setupListeners() {
        binding.noDataLayoutIncludeBinding.backIcon.setOnClickListener(v -> onNoDataBackClick(this, v));
        binding.ivBack2.setOnClickListener(v -> onBackClick(this, v));
        // Every add control opens the add-record route with isEdit set to false, meaning a new
        // entry.
        binding.addBtn.setOnClickListener(v -> onAddRecordButtonClick(this, v));
        binding.noDataLayoutIncludeBinding.addButton.setOnClickListener(v -> onAddRecordRowClick(this, v));
        binding.noDataLayoutIncludeBinding.noDataUnlock.layoutAdd.setOnClickListener(v -> onAddRecordCardClick(this, v));
        binding.noDataLayoutIncludeBinding.recordUnlock.layoutAdd.setOnClickListener(v -> onAddRecordFabClick(this, v));
        binding.recordUnlockBinding.layoutAdd.setOnClickListener(v -> onAddRecordLabelClick(this, v));
        binding.recordUnlockBinding.layoutAdd.setOnClickListener(v -> onUnlockAddRecordClick(this, v));
        binding.ivMoreRecord.setOnClickListener(v -> onMoreRecordButtonClick(this, v));
        binding.noDataLayoutIncludeBinding.moreRecordButton.setOnClickListener(v -> onMoreRecordClick(this, v));
        binding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        binding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                binding.tvCalendar.setText(year + "年" + month + "月");
                // A change with no chosen day only updates the header text.
                if (localDate == null) {
                    return;
                }
                // The lookup gets null for days without records and for any day outside the
                // current month, because the map holds only this month's days.
                PressureRecord pressureRecord = entriesByDate.get(DateUtils.instance.formatLocalDate(localDate));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        XyFragmentHomeBinding viewBinding = XyFragmentHomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "it");
        binding = viewBinding;
        NestedScrollView root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    private static final void onBackClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().back();
    }

    private final CalendarDayPainter getCalendarPainter() {
        return (CalendarDayPainter) this.calendarPainter.getValue();
    }

    private static final void onAddRecordLabelClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }

    /**
     * The Boolean is ignored, so both true and false trigger a full reload.
     */
    private static final void onDataChanged(XyFragment this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refreshRecords();
    }

    private static final void onAddRecordCardClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }

    /**
     * Static accessor for the private binding; it returns null before onCreateView.
     */
    public static final XyFragmentHomeBinding getBinding(XyFragment $this) {
        return $this.binding;
    }

    private static final void onAddRecordButtonClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }

    private static final void onNoDataBackClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().back();
    }

    private final void refreshRecords() {
        PressureRepository pressureRepository = PressureRepository.instance;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Needs an attached context. The sorted list keeps the newest-first order through both
        // filters below and the putIfAbsent step.
        Iterable itSortedWith = CollectionsKt.sortedWith(pressureRepository.getRecords(requireContext), new DateDescComparator<>());
        // The child is refreshed with the current time before the empty check, so it updates even
        // when no record exists.
        getRecordFragment().refresh(System.currentTimeMillis());
        // With no record at all the method returns early, leaving entriesByDate and the marked
        // days from the previous refresh.
        if (CollectionsKt.none(itSortedWith)) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.layoutList.setVisibility(View.GONE);
            return;
        }
        binding.noDataLayout.setVisibility(View.GONE);
        binding.layoutList.setVisibility(View.VISIBLE);
        DateUtils dateUtils2 = DateUtils.instance;
        // The header is reset to the current month. Month 3 gives "03" here.
        binding.tvCalendar.setText(dateUtils2.format(System.currentTimeMillis(), "yyyy年MM月"));
        // Both bounds are inclusive, so a record whose time equals monthEnd still counts as this
        // month.
        long monthStart = dateUtils2.getMonthStart();
        long monthEnd = dateUtils2.getMonthEnd();
        Collection monthRecords = new ArrayList();
        for (Object t2 : itSortedWith) {
            PressureRecord it2 = (PressureRecord) t2;
            if (monthStart <= it2.getTime()) {
                if (it2.getTime() <= monthEnd) {
                    monthRecords.add(t2);
                }
            }
        }
        // Days with records are marked on the calendar; the first record of a day is kept per key.
        entriesByDate.clear();
        // The set removes repeated days, so three records on the same day add one marked date.
        Set<String> markedDates = new LinkedHashSet<>();
        Iterator it3 = monthRecords.iterator();
        while (it3.hasNext()) {
            PressureRecord record = (PressureRecord) it3.next();
            // This key must match what formatLocalDate returns for the lookup in onCalendarChange
            // to find it.
            String key = DateUtils.instance.format(record.getTime(), "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(key, "key");
            markedDates.add(key);
            // For example, with records at 08:00 and 20:00 on one day, the 20:00 record comes
            // first in the sorted order and is the one stored.
            entriesByDate.putIfAbsent(key, record);
        }
        getCalendarPainter().setMarkedDates(markedDates);
        // Asks the calendar to redraw so the newly marked dates show up.
        binding.calendar.notifyCalendar();
        DateUtils dateUtils3 = DateUtils.instance;
        // The same inclusive range filter runs again over the full sorted list, this time with
        // DateUtils' period bounds; only whether the result is empty is used.
        long periodStart = dateUtils3.getPeriodStart();
        long periodEnd = dateUtils3.getPeriodEnd();
        Collection periodRecords = new ArrayList();
        for (Object t3 : itSortedWith) {
            PressureRecord it4 = (PressureRecord) t3;
            if (periodStart <= it4.getTime()) {
                if (it4.getTime() <= periodEnd) {
                    periodRecords.add(t3);
                }
            }
        }
        // Both views in the pair are set on every path, so visibility left from an earlier refresh
        // does not carry over.
        if (periodRecords.isEmpty()) {
            binding.containerHome.setVisibility(View.GONE);
            binding.recordUnlockBinding.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.containerHome.setVisibility(View.VISIBLE);
        binding.recordUnlockBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Uses the same add-record route and isEdit=false argument as the other add handlers.
     */
    private static final void onAddRecordFabClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }

    private static final void onAddRecordRowClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }

    /**
     * Static accessor for the private date-keyed map; it holds current-month days only after a
     * refresh that found records.
     */
    public static final Map getEntriesByDate(XyFragment $this) {
        return $this.entriesByDate;
    }

    /**
     * This is the handler left on recordUnlockBinding.layoutAdd, the add control on the card shown
     * when the period has no records.
     */
    private static final void onUnlockAddRecordClick(XyFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/xy_add_record", MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)), null, false, false);
    }
}
