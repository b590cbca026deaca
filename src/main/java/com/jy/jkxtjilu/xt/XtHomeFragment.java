/*
 * Home screen for stored measurement records. onCreateView inflates and keeps the view binding.
 * Then onFirstVisible installs the child record fragment and the calendar painter, runs a first
 * refreshRecords, and wires the click handlers. refreshRecords reads every record from
 * BloodSugarStore and switches between the no-data page and the list. It also marks this month's
 * record days on the calendar and shows either the record container or an unlock layout for the
 * current period. It runs again whenever the store's change LiveData emits. The click handlers
 * route to the add-record path with isEdit false, to the more-record path, or back. Every method
 * except onCreateView reads binding and throws if onCreateView has not set it yet.
 */
package com.jy.jkxtjilu.xt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.XtakFragmentHomeBinding;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.CalendarDayPainter;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.DensityUtils;
import com.jy.healthrecord.utils.MeasureRecord;
import com.app.ui.utils.BaseFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

/**
 * 首页
 * 1.如果无数据显示无数据页面 ，有数据正常显示
 * 2.如果本期无数据显示解锁布局 ，有数据显示记录
 */

@Route(path = "/module_pure/xthome")
@RequiresApi(Build.VERSION_CODES.O)
public final class XtHomeFragment extends BaseFragment {
    /**
     * Map of views keyed by Integer, emptied through clearCachedViews when the fragment's view is
     * destroyed.
     */
    public Map<Integer, View> viewCache;

    @Override
    public void clearCachedViews() {
        viewCache.clear();
    }

    /**
     * Built on the first getCalendarPainter call with requireContext, so it must not be touched
     * before the fragment is attached to a context.
     */
    private final Lazy calendarPainter;
    /**
     * Maps a yyyy-MM-dd day key of the current month to the newest record of that day;
     * refreshRecords clears and refills it, and the calendar listener reads it.
     */
    private final Map<String, MeasureRecord> recordsByDate;
    /**
     * Created once per home fragment through RecordFragmentFactory, so the child fragment carries
     * the clock time of its first access, not of each refresh.
     */
    private final Lazy recordFragment;
    /**
     * Null until onCreateView runs; each read below checks it and throws
     * UninitializedPropertyAccessException instead of a NullPointerException.
     */
    private XtakFragmentHomeBinding binding;

    public XtHomeFragment() {
        this.calendarPainter = LazyKt.lazy(new Function0<CalendarDayPainter>() {

            @Override
            public final CalendarDayPainter invoke() {
                Context context = XtHomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new CalendarDayPainter(context);
            }
        });
        this.recordsByDate = new LinkedHashMap();
        this.recordFragment = LazyKt.lazy(RecordFragmentFactory.INSTANCE);
        this.viewCache = new LinkedHashMap();
    }

    private final void initViews() {
        // commitNow runs the transaction synchronously, so the child fragment is already in
        // container_home when refreshRecords below calls loadRecords on it.
        getChildFragmentManager().beginTransaction().replace(com.jy.jkxtjilu.R.id.container_home, getRecordFragment())
                .commitNowAllowingStateLoss();
        XtakFragmentHomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The painter must be set before refreshRecords, because that method sends its marked
            // dates to this same painter instance.
            homeBinding.calendar.setCalendarPainter(getCalendarPainter());
            refreshRecords();
            // Observed with this view as lifecycle owner, so emissions stop once the view is
            // destroyed.
            BloodSugarStore.instance.getDataChangedLiveData().observe(getViewLifecycleOwner(),
                    changed -> XtHomeFragment.onRecordsChanged(XtHomeFragment.this, changed));
        }
    }

    /**
     * Opens the add-record route with isEdit false, meaning a new entry rather than an edit; the
     * other add handlers below send the same route and arguments.
     */
    private static final void onNoDataEntryFirstClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    /**
     * Leaves this screen through the router's back navigation from the no-data page.
     */
    private static final void onNoDataBackClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().back();
    }

    private static final void onUnlockAddClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    /**
     * The first call runs RecordFragmentFactory and caches the fragment; later calls return that
     * same instance.
     */
    private final XtRecordFragment getRecordFragment() {
        return (XtRecordFragment) this.recordFragment.getValue();
    }

    /**
     * Binds every button on both the no-data page and the list page, then sets up the calendar's
     * selection mode and change listener; it needs binding to be set first.
     */
    private final void bindClickListeners() {
        XtakFragmentHomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding.noDataLayoutInclude.backIcon.setOnClickListener(view -> onNoDataBackClick(this, view));
        XtakFragmentHomeBinding homeBinding1 = this.binding;
        if (homeBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding1.ivBack2.setOnClickListener(view -> onBack2Click(this, view));
        XtakFragmentHomeBinding homeBinding2 = this.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding2.addBtn.setOnClickListener(view -> onAddBtnClick(this, view));
        XtakFragmentHomeBinding homeBinding3 = this.binding;
        if (homeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding3.noDataLayoutInclude.addButton.setOnClickListener(view -> onNoDataAddClick(this, view));
        XtakFragmentHomeBinding homeBinding4 = this.binding;
        if (homeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding4.noDataLayoutInclude.noDataUnlock.layoutAdd
                .setOnClickListener(view -> onNoDataEntryFirstClick(this, view));
        XtakFragmentHomeBinding homeBinding5 = this.binding;
        if (homeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding5.noDataLayoutInclude.recordUnlock.layoutAdd
                .setOnClickListener(view -> onNoDataEntrySecondClick(this, view));
        XtakFragmentHomeBinding homeBinding6 = this.binding;
        if (homeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding6.layoutRecordUnlock.layoutAdd.setOnClickListener(view -> onUnlockClick(this, view));
        XtakFragmentHomeBinding homeBinding7 = this.binding;
        if (homeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A View keeps a single OnClickListener, so this one replaces the onUnlockClick listener
        // set just above; both send the same add-record navigation.
        homeBinding7.layoutRecordUnlock.layoutAdd.setOnClickListener(view -> onUnlockAddClick(this, view));
        XtakFragmentHomeBinding homeBinding8 = this.binding;
        if (homeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding8.ivMoreRecord.setOnClickListener(view -> onMoreRecordClick(this, view));
        XtakFragmentHomeBinding homeBinding9 = this.binding;
        if (homeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding9.noDataLayoutInclude.moreRecordButton.setOnClickListener(view -> onNoDataMoreClick(this, view));
        XtakFragmentHomeBinding homeBinding10 = this.binding;
        if (homeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding10.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        XtakFragmentHomeBinding homeBinding11 = this.binding;
        if (homeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps the title in step with the month shown and looks up the record for a chosen day.
        homeBinding11.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(int year, int month, LocalDate localDate,
                    DateChangeBehavior behavior) {
                XtakFragmentHomeBinding currentBinding = XtHomeFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Month is written unpadded here, so month 3 reads 3月, while refreshRecords writes
                // 03月 through the MM pattern.
                currentBinding.topTitle.setText(year + "年" + month + "月");
                // With no date supplied, only the title changes.
                if (localDate == null) {
                    return;
                }
                // A lookup only finds an entry when formatLocalDate yields the same yyyy-MM-dd
                // form that refreshRecords uses for its keys.
                String key = DateUtils.instance.formatLocalDate(localDate);
                MeasureRecord measureRecord = XtHomeFragment.this.recordsByDate.get(key);
            }
        });
    }

    /**
     * The first call builds the painter from requireContext; later calls reuse it.
     */
    private final CalendarDayPainter getCalendarPainter() {
        return (CalendarDayPainter) this.calendarPainter.getValue();
    }

    /**
     * The Boolean payload is ignored; any emission from the store triggers a full refresh.
     */
    private static final void onRecordsChanged(XtHomeFragment this$0, Boolean changed) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refreshRecords();
    }

    /**
     * Same add-record navigation as the other add buttons.
     */
    private static final void onUnlockClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    /**
     * Opens the more-record route with no arguments.
     */
    private static final void onNoDataMoreClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/more_record", null,
                null, false, false);
    }

    /**
     * Rebuilds the screen from all stored records. With none at all it shows the no-data page.
     * Otherwise it shows the list, marks this month's days on the calendar, and shows the record
     * container, or the unlock layout when the current period has no record.
     */
    private final void refreshRecords() {
        DensityUtils densityUtils = DensityUtils.instance;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        densityUtils.dpToPx(context, 25);
        BloodSugarStore instance = BloodSugarStore.instance;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // sortedWith returns a new list, so the store's own list keeps its order; the comparator
        // puts the latest time first.
        List<MeasureRecord> sortedRecords = CollectionsKt.sortedWith(instance.getAllEntities(requireContext),
                new DescendingRecordComparator<>());
        MeasureRecord obj;
        // Because the list is newest first, the first match is the newest type-0 record; it stays
        // null when no record has that type.
        Iterator<MeasureRecord> it2 = sortedRecords.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (obj.getType() == 0) {
                break;
            }
        }
        MeasureRecord measureRecord = obj;
        MeasureRecord obj2;
        // Same scan for the newest type-1 record, null when none exists.
        Iterator<MeasureRecord> it3 = sortedRecords.iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it3.next();
            if (obj2.getType() == 1) {
                break;
            }
        }
        MeasureRecord measureRecord2 = obj2;
        long currentTimeMillis = System.currentTimeMillis();
        // The child list is reloaded for the current time on every refresh, including when there
        // are no records at all.
        getRecordFragment().loadRecords(currentTimeMillis);
        // Exactly one of the two layouts shows.
        if (sortedRecords.isEmpty()) {
            XtakFragmentHomeBinding homeBinding = this.binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.noDataLayout.setVisibility(View.VISIBLE);
            XtakFragmentHomeBinding homeBinding2 = this.binding;
            if (homeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding2.layoutList.setVisibility(View.GONE);
        } else {
            XtakFragmentHomeBinding homeBinding3 = this.binding;
            if (homeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding3.noDataLayout.setVisibility(View.GONE);
            XtakFragmentHomeBinding homeBinding4 = this.binding;
            if (homeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding4.layoutList.setVisibility(View.VISIBLE);
            XtakFragmentHomeBinding homeBinding5 = this.binding;
            if (homeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView topTitle = homeBinding5.topTitle;
            DateUtils dateUtils3 = DateUtils.instance;
            // The title comes from the current time, with a zero-padded month.
            topTitle.setText(dateUtils3.format(System.currentTimeMillis(), "yyyy年MM月"));
            // Both month bounds are inclusive, so a record stamped exactly at monthEnd still
            // counts.
            long monthStart = dateUtils3.getMonthStart();
            long monthEnd = dateUtils3.getMonthEnd();
            List<MeasureRecord> monthRecords = new ArrayList<>();
            // Filtering keeps the newest-first order, which the putIfAbsent step below depends on.
            for (MeasureRecord record : sortedRecords) {
                long time2 = record.getTime();
                if (monthStart <= time2 && time2 <= monthEnd) {
                    monthRecords.add(record);
                }
            }
            // Cleared first so days from an earlier refresh, or from deleted records, do not
            // linger.
            this.recordsByDate.clear();
            // The set drops repeats, so three records on one day give one marked date.
            Set<String> markedDates = new LinkedHashSet<>();
            for (MeasureRecord measureRecord3 : monthRecords) {
                String key = DateUtils.instance.format(measureRecord3.getTime(), "yyyy-MM-dd");
                Intrinsics.checkNotNullExpressionValue(key, "key");
                markedDates.add(key);
                // putIfAbsent keeps the first record seen for a day, which is the newest. With
                // records at 09:00 and 18:00 on one day, the 18:00 one comes first and is kept.
                this.recordsByDate.putIfAbsent(key, measureRecord3);
            }
            getCalendarPainter().setMarkedDates(markedDates);
            XtakFragmentHomeBinding homeBinding6 = this.binding;
            if (homeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Redraws the calendar so the painter's new marked dates become visible.
            homeBinding6.calendar.notifyCalendar();
            DateUtils dateUtils4 = DateUtils.instance;
            // The period bounds come from DateUtils and are compared inclusively, the same way as
            // the month bounds.
            long periodStart2 = dateUtils4.getPeriodStart();
            long periodEnd2 = dateUtils4.getPeriodEnd();
            List<MeasureRecord> periodRecords = new ArrayList<>();
            for (MeasureRecord record2 : sortedRecords) {
                long time3 = record2.getTime();
                if (periodStart2 <= time3 && time3 <= periodEnd2) {
                    periodRecords.add(record2);
                }
            }
            // With no record in the current period, the unlock layout replaces the record
            // container; otherwise the container shows and the unlock layout is hidden.
            if (periodRecords.isEmpty()) {
                XtakFragmentHomeBinding homeBinding7 = this.binding;
                if (homeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding7.containerHome.setVisibility(View.GONE);
                XtakFragmentHomeBinding homeBinding8 = this.binding;
                if (homeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding8.layoutRecordUnlock.getRoot().setVisibility(View.VISIBLE);
            } else {
                XtakFragmentHomeBinding homeBinding7 = this.binding;
                if (homeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding7.containerHome.setVisibility(View.VISIBLE);
                XtakFragmentHomeBinding homeBinding8 = this.binding;
                if (homeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding8.layoutRecordUnlock.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add button on the list page; it opens the add-record route with isEdit false.
     */
    private static final void onAddBtnClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    /**
     * Add button on the no-data page; same route and arguments.
     */
    private static final void onNoDataAddClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    /**
     * Entry in the record-unlock block of the no-data page; same add-record navigation.
     */
    private static final void onNoDataEntrySecondClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/add_record",
                MapsKt.mapOf(TuplesKt.to("isEdit", Boolean.FALSE)),
                null, false, false);
    }

    /**
     * Back icon on the list page, doing the same back navigation as the no-data page's icon.
     */
    private static final void onBack2Click(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().back();
    }

    /**
     * Same more-record navigation as the no-data page's button.
     */
    private static final void onMoreRecordClick(XtHomeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/more_record", null,
                null, false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        XtakFragmentHomeBinding inflate = XtakFragmentHomeBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        // Stored before returning, since every other method reads binding and throws without it.
        this.binding = inflate;
        NestedScrollView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
        return root;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // initViews runs before bindClickListeners; both read binding, which onCreateView assigns.
        initViews();
        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn down the view.
        clearCachedViews();
    }
}
