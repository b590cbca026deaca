/*
 * Robolectric tests that drive the blood-pressure pages through the launcher's home tab. Each test
 * seeds records in the shared PressureRepository, opens pages by clicking views, and finds them
 * again with AppTestSupport.page by route path. Posting true to the repository's save result, then
 * calling idle, is how a test makes open pages reload after it changes records behind them. The
 * picker dialogs are driven by real touch events on their wheels and a click on the dialog's
 * positive button.
 */
package com.jy.jkxtjilu.xy;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.PressureRecord;
import com.jy.healthrecord.utils.PressureRepository;
import com.jy.jkxtjilu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.jaaksi.pickerview.widget.PickerView;

/** Jobs 10-15: the blood-pressure pages, run from the launcher's home tab. */
@RunWith(RobolectricTestRunner.class)
public class XyJobsTest {
    /**
     * Route paths passed to AppTestSupport.page; page returns null once the route is no longer
     * open.
     */
    private static final String HOME = "/module_pure/xyhome";
    private static final String ADD = "/module_pure/xy_add_record";
    private static final String MORE = "/module_pure/xy_more_record";
    private static final String WEB = "/module_flavors/web_thrid";
    /**
     * One repository instance serves both the tests and the pages, so records added here are the
     * ones the pages read.
     */
    private static final PressureRepository REPO = PressureRepository.instance;

    @Test
    public void homeShowsNoDataPageThenMonthCalendarAndTodaysRecords() throws Exception {
        // No record is added before the launcher starts, so the home opens on its no-data layout.
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        XyFragment home = openHome(activity);
        assertEquals(View.VISIBLE, view(home, R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, view(home, R.id.layout_list).getVisibility());
        click(home, R.id.no_data_add_btn);
        assertFalse(page(activity, ADD).requireArguments().getBoolean("isEdit"));
        // Back from the add page returns to the same home fragment, so the views checked next
        // belong to the same instance.
        activity.getRouter().back();

        // A record of last month only: the list with the unlock layout.
        REPO.addRecord(RuntimeEnvironment.getApplication(), new PressureRecord("b", DateUtils.instance.getMonthStart() - 1, 150, 95, 80));
        // postValue delivers to observers on the main looper later, so idle must run before the
        // home's views are checked.
        REPO.getSaveResult().postValue(true);
        idle();
        assertEquals(View.GONE, view(home, R.id.no_data_layout).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.layout_record_unlock).getVisibility());
        assertEquals(View.GONE, view(home, R.id.container_home).getVisibility());

        long now = System.currentTimeMillis();
        REPO.addRecord(RuntimeEnvironment.getApplication(), new PressureRecord("a", now, 118, 76, 66));
        REPO.getSaveResult().postValue(true);
        idle();
        assertEquals(View.GONE, view(home, R.id.no_data_layout).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.layout_list).getVisibility());
        assertEquals(DateUtils.instance.format(now, "yyyy年MM月"), text(home, R.id.tv_calendar));
        // Only this month's record day is marked; last month's record is not.
        assertEquals(Collections.singleton(DateUtils.instance.formatYMD(now)), XyFragment.getEntriesByDate(home).keySet());
        assertEquals(View.VISIBLE, view(home, R.id.container_home).getVisibility());
        assertEquals(View.GONE, view(home, R.id.layout_record_unlock).getVisibility());
        assertEquals("共1条记录", text(home, R.id.tv_count));

        click(home, R.id.add_btn);
        assertFalse(page(activity, ADD).requireArguments().getBoolean("isEdit"));
        activity.getRouter().back();
        click(home, R.id.iv_more_record);
        assertTrue(page(activity, MORE) instanceof XyMoreRecordFragment);
        activity.getRouter().back();
        // Leaving the home closes its route, so page then finds nothing under HOME.
        click(home, R.id.iv_back2);
        assertNull(page(activity, HOME));
    }

    @Test
    public void addPageSavesNewRecordShowsAdviceAndOpensAnalysis() throws Exception {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        XyFragment home = openHome(activity);
        click(home, R.id.no_data_add_btn);
        XyAddRecordFragment add = page(activity, ADD);
        assertEquals("添加血压记录", text(add, R.id.tv_title));
        assertEquals(View.GONE, view(add, R.id.iv_delete).getVisibility());
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd"), text(add, R.id.tv_date));
        // The wheels start on 120, 80 and 70 when no record is being edited.
        assertEquals(120, (int) wheel(add, R.id.ssy_pickerview).getSelectedItem());
        assertEquals(80, (int) wheel(add, R.id.szy_pickerview).getSelectedItem());
        assertEquals(70, (int) wheel(add, R.id.mb_pickerview).getSelectedItem());

        // The time picker: move the hour wheel by one, confirm, and the label shows the wheels.
        click(add, R.id.layout_time);
        List<PickerView> time = pickDialogWheels();
        int hour = (Integer) time.get(0).getSelectedItem();
        // Moves the hour wheel one item up unless it already shows 0, then one item down, so the
        // hour always changes: hour 14 becomes 13, hour 0 becomes 1.
        tap(time.get(0), hour > 0 ? -1 : 1);
        assertEquals(hour > 0 ? hour - 1 : 1, time.get(0).getSelectedItem());
        // The label is built from the wheels before confirming, since that is what the page must
        // copy into tv_time.
        String picked = String.format("%02d:%02d", time.get(0).getSelectedItem(), time.get(1).getSelectedItem());
        confirmDialog();
        assertEquals(picked, text(add, R.id.tv_time));

        // The systolic wheel starts at 20, so position 125 selects 145 (125 + 20).
        wheel(add, R.id.ssy_pickerview).setSelectedPosition(145 - 20);
        click(add, R.id.btn_add);
        List<PressureRecord> stored = REPO.getRecords(RuntimeEnvironment.getApplication());
        assertEquals(1, stored.size());
        PressureRecord record = stored.get(0);
        assertEquals(145, record.getShrinkValue());
        assertEquals(80, record.getDiastoleValue());
        assertEquals(70, record.getPulseValue());
        // The saved time is today's date with the hour and minute picked in the dialog.
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd ") + picked, DateUtils.instance.format(record.getTime(), "yyyy-MM-dd HH:mm"));
        // Saving closes the add page, and the save result reloads the home without the test
        // posting it.
        assertNull(page(activity, ADD));
        // The home reloaded through getSaveResult.
        assertEquals(View.VISIBLE, view(home, R.id.layout_list).getVisibility());

        // The success dialog is looked up by its fragment tag; its text must match the
        // repository's advice for a systolic value of 145.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("JkxtAddSuccessDialog");
        assertEquals(REPO.getAdvice(145).getAdvice(), text(dialog, R.id.desc_tv));
        click(dialog, R.id.result_btn);
        Fragment web = page(activity, WEB);
        // The result button opens the web page with type 2 and the saved record as its xyEntity
        // argument.
        assertEquals(2, web.requireArguments().getInt("type"));
        assertEquals(record, web.requireArguments().getSerializable("xyEntity"));
    }

    @Test
    public void recordRowOpensEditPageThatUpdatesTheRecord() throws Exception {
        long now = System.currentTimeMillis();
        // Added before the launcher starts, so the home reads it when it opens, with no save
        // result posted.
        REPO.addRecord(RuntimeEnvironment.getApplication(), new PressureRecord("e", now, 135, 85, 75));
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        XyFragment home = openHome(activity);
        XyAddRecordFragment edit = openRow(activity, home, 0);
        assertTrue(edit.requireArguments().getBoolean("isEdit"));
        assertEquals("编辑血压记录", text(edit, R.id.tv_title));
        assertEquals("立即编辑", text(edit, R.id.btn_add));
        assertEquals(View.VISIBLE, view(edit, R.id.iv_delete).getVisibility());
        assertEquals(DateUtils.instance.format(now, "yyyy-MM-dd"), text(edit, R.id.tv_date));
        assertEquals(DateUtils.instance.format(now, "HH:mm"), text(edit, R.id.tv_time));
        assertEquals(135, (int) wheel(edit, R.id.ssy_pickerview).getSelectedItem());
        assertEquals(85, (int) wheel(edit, R.id.szy_pickerview).getSelectedItem());
        assertEquals(75, (int) wheel(edit, R.id.mb_pickerview).getSelectedItem());

        // The date picker: one year back, confirm, and the label shows the wheels' date.
        click(edit, R.id.layout_date);
        List<PickerView> date = pickDialogWheels();
        // Tapping the year wheel one item up picks the previous year; month and day stay as they
        // are.
        tap(date.get(0), -1);
        String picked = String.format("%04d-%02d-%02d", date.get(0).getSelectedItem(), date.get(1).getSelectedItem(), date.get(2).getSelectedItem());
        confirmDialog();
        assertEquals(picked, text(edit, R.id.tv_date));

        // The wheels' ends: position 280 is 300 and position 0 is 20.
        wheel(edit, R.id.ssy_pickerview).setSelectedPosition(280);
        wheel(edit, R.id.mb_pickerview).setSelectedPosition(0);
        click(edit, R.id.btn_add);
        List<PressureRecord> stored = REPO.getRecords(RuntimeEnvironment.getApplication());
        assertEquals(1, stored.size());
        // The uuid is kept and there is still one record, so editing replaces the record instead
        // of adding one.
        assertEquals("e", stored.get(0).getUuid());
        assertEquals(300, stored.get(0).getShrinkValue());
        assertEquals(85, stored.get(0).getDiastoleValue());
        assertEquals(20, stored.get(0).getPulseValue());
        // The date comes from the picker, while the time of day stays that of the original record.
        assertEquals(picked + " " + DateUtils.instance.format(now, "HH:mm"), DateUtils.instance.format(stored.get(0).getTime(), "yyyy-MM-dd HH:mm"));
        assertNull(page(activity, ADD));
    }

    @Test
    public void deleteIconAsksThenRemovesTheRecordAndGoesBack() throws Exception {
        REPO.addRecord(RuntimeEnvironment.getApplication(), new PressureRecord("d", System.currentTimeMillis(), 120, 80, 70));
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        XyFragment home = openHome(activity);
        XyAddRecordFragment edit = openRow(activity, home, 0);

        click(edit, R.id.iv_delete);
        // Cancel must leave both the record and the edit page in place.
        click(deleteDialog(activity), R.id.btn_cancel);
        assertEquals(1, REPO.getRecords(RuntimeEnvironment.getApplication()).size());
        assertNotNull(page(activity, ADD));

        // The confirm dialog still deletes after a rotation recreates it and the edit page.
        click(edit, R.id.iv_delete);
        // recreateLauncher returns the new activity, and the delete dialog must be found again
        // there by its tag. The old edit fragment held in edit is not used after this.
        activity = AppTestSupport.recreateLauncher();
        click(deleteDialog(activity), R.id.btn_sure);
        assertTrue(REPO.getRecords(RuntimeEnvironment.getApplication()).isEmpty());
        assertNull(page(activity, ADD));
        // With the last record gone, the recreated home falls back to its no-data layout.
        assertEquals(View.VISIBLE, view(page(activity, HOME), R.id.no_data_layout).getVisibility());
    }

    @Test
    public void dayListShowsRowsNewestFirstAndEmptyLayoutWithAdd() throws Exception {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        XyFragment home = openHome(activity);
        // No record today: the more-records page shows the list's empty layout, whose add opens
        // the add page.
        click(home, R.id.no_data_iv_more_record);
        XyMoreRecordFragment more = page(activity, MORE);
        assertEquals(View.VISIBLE, view(more, R.id.empty_layout).getVisibility());
        assertEquals("共0条记录", text(more, R.id.tv_count));
        click(more, R.id.layout_add);
        assertFalse(page(activity, ADD).requireArguments().getBoolean("isEdit"));
        // The first back closes the add page and the second closes the more-records page, which
        // leaves the home.
        activity.getRouter().back();
        activity.getRouter().back();

        // Both records are today, at 08:00 and 09:30, so they share one day on the home list.
        PressureRecord early = new PressureRecord("1", today(8, 0), 115, 75, 60);
        PressureRecord late = new PressureRecord("2", today(9, 30), 142, 92, 88);
        REPO.addRecord(RuntimeEnvironment.getApplication(), early);
        REPO.addRecord(RuntimeEnvironment.getApplication(), late);
        REPO.getSaveResult().postValue(true);
        idle();
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd"), text(home, R.id.tv_time));
        assertEquals("共2条记录", text(home, R.id.tv_count));
        assertEquals(View.GONE, view(home, R.id.empty_layout).getVisibility());
        // Rows come newest first, so the 09:30 record is row 0. The last field is the
        // classification text shown for each reading.
        assertRow(row(home, 0), "142/92", "88", "09:30", "高血压二期");
        assertRow(row(home, 1), "115/75", "60", "08:00", "正常血压");

        // The result button inside a row opens the web page for that row's record.
        row(home, 0).findViewById(R.id.result_btn).performClick();
        Fragment web = page(activity, WEB);
        assertEquals(2, web.requireArguments().getInt("type"));
        assertEquals(late, web.requireArguments().getSerializable("xyEntity"));
    }

    @Test
    public void moreRecordsShowsThePickedDaysList() throws Exception {
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        // A record dated exactly one year earlier, so the more page must leave it out until that
        // day is picked.
        REPO.addRecord(RuntimeEnvironment.getApplication(), new PressureRecord("old", yearAgo.getTimeInMillis(), 88, 60, 72));
        REPO.addRecord(RuntimeEnvironment.getApplication(), new PressureRecord("new", System.currentTimeMillis(), 125, 82, 70));
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        XyFragment home = openHome(activity);
        click(home, R.id.iv_more_record);
        XyMoreRecordFragment more = page(activity, MORE);
        // The more page opens on today's date, and only the record from today is listed.
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd"), text(more, R.id.tv_time));
        assertEquals("共1条记录", text(more, R.id.tv_count));
        assertRow(row(more, 0), "125/82", "70", DateUtils.instance.format(System.currentTimeMillis(), "HH:mm"), "血压偏高");

        click(more, R.id.tv_time);
        // One item up on the year wheel moves the picked date back one year, to the day the old
        // record was saved.
        tap(pickDialogWheels().get(0), -1);
        confirmDialog();
        String day = DateUtils.instance.formatYMD(yearAgo.getTimeInMillis());
        assertEquals(day, text(more, R.id.tv_time));
        assertEquals("共1条记录", text(more, R.id.tv_count));
        assertRow(row(more, 0), "88/60", "72", DateUtils.instance.format(yearAgo.getTimeInMillis(), "HH:mm"), "低血压");

        // A delete saved from the list (as the edit page does) shows at once.
        REPO.removeRecord(RuntimeEnvironment.getApplication(), new PressureRecord("old", 0L, 0, 0, 0));
        // The more page reloads from the save result just as the home does; without the post, the
        // count would keep showing 1.
        REPO.getSaveResult().postValue(true);
        idle();
        assertEquals("共0条记录", text(more, R.id.tv_count));

        click(more, R.id.iv_back);
        assertNull(page(activity, MORE));
    }

    private static XyFragment openHome(JkxtIndexAct activity) {
        // The launcher's home tab is the page at route /module_pure/home; its entry view opens the
        // blood-pressure home.
        click(page(activity, "/module_pure/home"), R.id.xy_home_entry);
        return page(activity, HOME);
    }

    private static XyAddRecordFragment openRow(JkxtIndexAct activity, Fragment page, int index) {
        // A click on a row opens the add page in edit mode for that row's record.
        row(page, index).performClick();
        return page(activity, ADD);
    }

    private static View view(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static PickerView<Integer> wheel(Fragment page, int id) {
        return (PickerView<Integer>) view(page, id);
    }

    /** A row of the day list, laid out as the list shows it. */
    private static View row(Fragment page, int index) {
        // Robolectric does not lay the list out by itself, so findViewByPosition would find no
        // rows.
        RecyclerView list = (RecyclerView) view(page, R.id.recycler_view);
        // The width is fixed at 1080 and the height is left unspecified, so the list can grow to
        // lay out its rows instead of being cut to a screen's height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(index);
    }

    private static void assertRow(View row, String pressure, String pulse, String time, String advice) {
        assertEquals(pressure, ((TextView) row.findViewById(R.id.xy_value)).getText().toString());
        assertEquals(pulse, ((TextView) row.findViewById(R.id.mb_value)).getText().toString());
        assertEquals(time, ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(advice, ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
    }

    private static Fragment deleteDialog(JkxtIndexAct activity) {
        // Looked up by tag, so the lookup also finds the dialog restored after the activity is
        // recreated.
        return activity.getSupportFragmentManager().findFragmentByTag("JkxtDeleteAlertDialog");
    }

    /**
     * Today's date at the given hour and minute; seconds and milliseconds keep their values from
     * now.
     */
    private static long today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    /** The wheels of the picker dialog shown last, in order. */
    private static List<PickerView> pickDialogWheels() {
        // Runs pending main-looper work first, so the dialog opened by the previous click has been
        // shown and its views built.
        idle();
        List<PickerView> wheels = new ArrayList<>();
        // The walk is depth first in child order, so the wheels come in the order the dialog lays
        // them out, such as year, month, day.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    /**
     * Does not descend into a PickerView, so only the outermost wheels are collected.
     */
    private static void collect(View view, List<PickerView> out) {
        if (view instanceof PickerView) {
            out.add((PickerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the wheel on the item `steps` away from its centre. */
    private static void tap(PickerView wheel, int steps) {
        // Each step is a fifth of the wheel's height from its centre, with negative steps above
        // it. On a wheel 500 pixels high, steps -1 gives y = 250 - 100 = 150.
        float y = wheel.getHeight() / 2f + steps * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // DOWN and UP fall on the same point 10 ms apart, so the wheel gets a tap rather than a
        // drag or a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
        // Lets the wheel finish moving to the tapped item before the caller reads its selection.
        idle();
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's result reach the page before its label is read.
        idle();
    }
}
