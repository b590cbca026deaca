/*
 * Drives the blood-sugar pages end to end under Robolectric, one test per job, using the XtPages
 * helpers to store records, open pages and read views. Each test seeds the store first where it
 * needs data, then opens the launcher, goes to the blood-sugar home and follows taps through the
 * router. Along the way it checks the arguments each page receives and what the page shows. Pages
 * are looked up by route path, so a null from page means that route is no longer open. Two tests
 * recreate the launcher mid-flow to check that a dialog survives a rotation and still acts.
 */
package com.jy.jkxtjilu.xt;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.page;
import static com.jy.jkxtjilu.xt.XtPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.MeasureRecord;
import com.jy.jkxtjilu.JkxtInfoFragment;
import com.jy.jkxtjilu.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3-9: the blood-sugar pages, reached from the launcher's home tab. */
@RunWith(RobolectricTestRunner.class)
public class XtJobsTest {
    /**
     * Route paths given to page: HOME, ADD and MORE are the three blood-sugar pages, and WEB is
     * the result page opened from the success dialog and from day-list rows.
     */
    private static final String HOME = "/module_pure/xthome";
    private static final String ADD = "/module_pure/add_record";
    private static final String MORE = "/module_pure/more_record";
    private static final String WEB = "/module_flavors/web_thrid";

    /**
     * Epoch milliseconds for today's date at the given local time in the system zone, so stored
     * records land on the day the home calendar and day list show; for example, today(8, 0) is
     * today at 08:00.
     */
    private static long today(int hour, int minute) {
        return LocalDate.now().atTime(LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Clicks a view, then checks the add page opened in add mode and goes back from it. */
    private static void assertOpensAddPage(JkxtIndexAct activity, View button) {
        // Add mode means isEdit is present and false, not merely absent. Going back must leave no
        // add page, so the caller's page stack ends as it began and the helper can run several
        // times in a row.
        button.performClick();
        Fragment add = page(activity, ADD);
        assertTrue(add.requireArguments().containsKey("isEdit"));
        assertFalse(add.requireArguments().getBoolean("isEdit"));
        activity.getRouter().back();
        assertNull(page(activity, ADD));
    }

    /**
     * Walks three home states in order: an empty store, a record only in the previous month, then
     * records in this month. The store keeps what earlier steps added.
     */
    @Test
    public void job4_homeShowsNoDataPageOrMonthCalendarWithTodaysRecords() {
        JkxtIndexAct activity = openHome();
        XtHomeFragment home = page(activity, HOME);
        View root = home.requireView();
        assertTrue(shown(root, R.id.no_data_layout));
        assertFalse(shown(root, R.id.layout_list));
        // Each of the three add entries, including the one inside each unlock layout, must open
        // the add page in add mode.
        assertOpensAddPage(activity, root.findViewById(R.id.no_data_add_btn));
        assertOpensAddPage(activity, root.findViewById(R.id.no_data_layout_record_unlock).findViewById(R.id.layout_add));
        assertOpensAddPage(activity, root.findViewById(R.id.rl_layout_record_unlock).findViewById(R.id.layout_add));
        click(home, R.id.no_data_iv_more_record);
        assertTrue(page(activity, MORE) instanceof XtMoreRecordFragment);
        activity.getRouter().back();
        // iv_back1 sits in the no-data layout. Closing the page removes the home route, so the
        // next part reopens it from the launcher tab and it reads the newly stored record.
        click(home, R.id.iv_back1);
        assertNull(page(activity, HOME));

        // a record of last month only: the list with the unlock layout, nothing marked
        LocalDate now = LocalDate.now();
        // Three days before the 1st of this month always falls in the previous month. For example,
        // if today is the 10th, the record lands in the last days of the month before.
        store(now.withDayOfMonth(1).minusDays(3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 0, 6.0);
        click(page(activity, "/module_pure/home"), R.id.xt_home_entry);
        root = page(activity, HOME).requireView();
        assertFalse(shown(root, R.id.no_data_layout));
        assertTrue(shown(root, R.id.layout_list));
        assertTrue(shown(root, R.id.layout_record_unlock));
        assertFalse(shown(root, R.id.container_home));
        // A record outside the shown month leaves the calendar unmarked, and the unlock layout
        // takes the place of the day-list container.
        assertEquals(0, markedDays(root.findViewById(R.id.calendar)));
        activity.getRouter().back();

        // two records today, one on another day of this month
        store(today(8, 0), 0, 5.0);
        store(today(9, 0), 1, 7.0);
        // The extra record must be in this month but not today. On the 1st it goes on the 2nd, and
        // on any other day it goes on the 1st; for example, on the 15th the marked days are the
        // 1st and the 15th.
        LocalDate other = now.getDayOfMonth() == 1 ? now.plusDays(1) : now.withDayOfMonth(1);
        store(other.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 0, 6.0);
        click(page(activity, "/module_pure/home"), R.id.xt_home_entry);
        home = page(activity, HOME);
        root = home.requireView();
        assertFalse(shown(root, R.id.no_data_layout));
        assertTrue(shown(root, R.id.layout_list));
        // the listener's title has no leading zero in the month, the refresh's has one
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", text(root, R.id.top_title).replace("年0", "年"));
        // Two marked days, not three, because both of today's records share one day.
        assertEquals(2, markedDays(root.findViewById(R.id.calendar)));
        assertTrue(shown(root, R.id.container_home));
        assertFalse(shown(root, R.id.layout_record_unlock));
        XtRecordFragment list = dayList(home, R.id.container_home);
        // The day list counts only today's two records, not the one on the other day.
        assertEquals("共2条记录", text(list.requireView(), R.id.tv_count));

        assertOpensAddPage(activity, root.findViewById(R.id.add_btn));
        click(home, R.id.iv_more_record);
        assertTrue(page(activity, MORE) instanceof XtMoreRecordFragment);
        activity.getRouter().back();
        // iv_back2 is the back button of the list layout, the counterpart of iv_back1.
        click(home, R.id.iv_back2);
        assertNull(page(activity, HOME));
    }

    /**
     * One add-page flow: type and value set the shown level, the info page opens and closes, and
     * saving stores one record, closes the page and shows the success dialog, whose result button
     * opens the web page. A second add page then exercises the time and date pickers and a
     * recreate while the dialog shows.
     */
    @Test
    public void job5_addPageTypeValuePickersSaveDialogAndAnalysis_job3_infoPage() {
        JkxtIndexAct activity = openHome();
        click(page(activity, HOME), R.id.no_data_add_btn);
        XtAddRecordFragment add = page(activity, ADD);
        View root = add.requireView();
        assertEquals("添加血糖记录", text(root, R.id.tv_title));
        assertFalse(shown(root, R.id.iv_delete));
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd"), text(root, R.id.tv_date));

        // After-meal 8.0 falls in its high band. Switching to fasting without retyping re-reads
        // the same 8.0 against the fasting bands, which moves it to the worst band and its
        // indicator.
        click(add, R.id.tv_state_after_dinner);
        ((EditText) root.findViewById(R.id.et_value)).setText("8.0");
        assertEquals("血糖偏高", text(root, R.id.tv_state));
        assertEquals("（7.8>=mmol/L<11.1)", text(root, R.id.tv_tip));
        assertTrue(shown(root, R.id.iv_indicator3));
        click(add, R.id.tv_state_empty_stomach);
        assertEquals("血糖及其不良", text(root, R.id.tv_state));
        assertTrue(shown(root, R.id.iv_indicator4));
        assertFalse(shown(root, R.id.iv_indicator3));
        ((EditText) root.findViewById(R.id.et_value)).setText("5.0");

        // job 3: the info icon opens the info page; its back goes back to the add page
        click(add, R.id.iv_info);
        JkxtInfoFragment info = page(activity, "/module_pure/info");
        click(info, R.id.iv_back);
        assertNull(page(activity, "/module_pure/info"));

        // The type is now fasting and the value 5.0, so the saved record must have type 0 and
        // value 5.0, and the advice is the normal text.
        click(add, R.id.btn_add);
        List<MeasureRecord> records = stored();
        assertEquals(1, records.size());
        MeasureRecord saved = records.get(0);
        assertEquals(0, saved.getType());
        assertEquals(5.0, saved.getValue(), 0.0);
        // The saved time must match the shown date and time to the minute; seconds are not
        // compared.
        assertEquals(text(root, R.id.tv_date) + " " + text(root, R.id.tv_time), DateUtils.instance.format(saved.getTime(), "yyyy-MM-dd HH:mm"));
        assertNull(page(activity, ADD));
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("JkxtAddSuccessDialog");
        assertEquals("血糖水平正常，请继续保持健康的生活方式。", text(dialog.requireView(), R.id.desc_tv));
        // the home page refreshed through the data-changed signal
        assertTrue(shown(page(activity, HOME).requireView(), R.id.layout_list));

        // The result page receives type 1, the saved record itself and, in xtpj, 5.0, the value of
        // the only stored record.
        click(dialog, R.id.result_btn);
        Fragment web = page(activity, WEB);
        assertEquals(1, web.requireArguments().getInt("type"));
        assertEquals(saved, web.requireArguments().getSerializable("xtEntity"));
        assertEquals(5.0, web.requireArguments().getDouble("xtpj"), 0.0);
        activity.getRouter().back();

        // the pickers set the shown time and date
        click(page(activity, HOME), R.id.add_btn);
        add = page(activity, ADD);
        root = add.requireView();
        click(add, R.id.layout_time);
        PickerView<?> hour = wheels().get(0);
        // Steps away from position 0 so the turn stays on the wheel: a wheel showing 0 turns down
        // to 1, otherwise it turns up by one. expectedHour takes the selected position as the
        // hour; for example, position 9 gives step -1 and "08".
        int step = hour.getSelectedPosition() > 0 ? -1 : 1;
        int expectedHour = hour.getSelectedPosition() + step;
        turn(hour, step);
        confirmPicker();
        // Only the two hour digits of tv_time are checked, since the minute wheel is left as it
        // was.
        assertEquals(String.format("%02d", expectedHour), text(root, R.id.tv_time).substring(0, 2));

        click(add, R.id.layout_date);
        // Turns the first date wheel up one item, which the expected value below treats as one
        // year earlier.
        turn(wheels().get(0), -1);
        confirmPicker();
        // the date wheels end at 2026-01-01 00:00 (+08:00), as the add page sets them
        Calendar expected = Calendar.getInstance();
        // The wheel cannot go past its end, so the start point is the earlier of now and that end,
        // and one year is taken off it to match the turn.
        expected.setTimeInMillis(Math.min(System.currentTimeMillis(), 1767196800000L));
        expected.add(Calendar.YEAR, -1);
        assertEquals(DateUtils.instance.format(expected.getTimeInMillis(), "yyyy-MM-dd"), text(root, R.id.tv_date));

        // a rotation while the success dialog shows recreates it with its text
        click(add, R.id.btn_add);
        String advice = text(activity.getSupportFragmentManager().findFragmentByTag("JkxtAddSuccessDialog").requireView(), R.id.desc_tv);
        // recreateLauncher returns a new activity, so the dialog is looked up again in that
        // activity's fragment manager.
        activity = AppTestSupport.recreateLauncher();
        assertEquals(advice, text(activity.getSupportFragmentManager().findFragmentByTag("JkxtAddSuccessDialog").requireView(), R.id.desc_tv));
    }

    /**
     * A stored after-meal 8.0 record, opened from the first day-list row, fills the edit page.
     * Saving a new value and type must update that same record rather than add one.
     */
    @Test
    public void job6_editFromTheDayListPrefillsAndUpdatesInPlace() {
        MeasureRecord record = store(today(7, 30), 1, 8.0);
        JkxtIndexAct activity = openHome();
        XtHomeFragment home = page(activity, HOME);
        // The only record is row 0, so the click opens it in edit mode with the record passed as
        // entity.
        row(dayList(home, R.id.container_home), 0).performClick();
        XtAddRecordFragment edit = page(activity, ADD);
        assertTrue(edit.requireArguments().getBoolean("isEdit"));
        assertEquals(record, edit.requireArguments().getSerializable("entity"));
        View root = edit.requireView();
        assertEquals("编辑血糖记录", text(root, R.id.tv_title));
        assertEquals("立即编辑", text(root, R.id.btn_add));
        assertEquals("8.0", text(root, R.id.et_value));
        assertEquals("07:30", text(root, R.id.tv_time));
        assertEquals(DateUtils.instance.formatYMD(record.getTime()), text(root, R.id.tv_date));
        // 8.0 after a meal falls in the high band.
        assertEquals("血糖偏高", text(root, R.id.tv_state));
        assertTrue(shown(root, R.id.iv_delete));

        ((EditText) root.findViewById(R.id.et_value)).setText("6.5");
        click(edit, R.id.tv_state_empty_stomach);
        // The save keeps the uuid and time and takes the type and value from the page.
        click(edit, R.id.btn_add);
        assertNull(page(activity, ADD));
        List<MeasureRecord> records = stored();
        assertEquals(1, records.size());
        assertEquals(record.getUuid(), records.get(0).getUuid());
        assertEquals(0, records.get(0).getType());
        assertEquals(6.5, records.get(0).getValue(), 0.0);
        assertEquals(record.getTime(), records.get(0).getTime());
        // The home fragment from before the edit is reused, so its row showing the new value
        // proves the list refreshed after the save.
        assertEquals("6.5", text(row(dayList(home, R.id.container_home), 0), R.id.tv_value));
    }

    /**
     * Both records are today, and the list shows the newest first, so row 0 is the 07:00 record
     * and keep, at 06:00, must be the one left.
     */
    @Test
    public void job7_deleteIconAsksThenRemovesAndGoesBack() {
        MeasureRecord keep = store(today(6, 0), 0, 5.5);
        store(today(7, 0), 0, 5.0);
        JkxtIndexAct activity = openHome();
        XtHomeFragment home = page(activity, HOME);
        row(dayList(home, R.id.container_home), 0).performClick();
        XtAddRecordFragment edit = page(activity, ADD);

        click(edit, R.id.iv_delete);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("JkxtDeleteAlertDialog");
        // Cancel deletes nothing and leaves the same edit page on top.
        click(dialog, R.id.btn_cancel);
        assertEquals(2, stored().size());
        assertEquals(edit, page(activity, ADD));

        // the confirm dialog still deletes after a rotation recreates it and the edit page
        click(edit, R.id.iv_delete);
        // The rotation recreates both the confirm dialog and the edit page. The dialog is looked
        // up again in the new activity, and its confirm must still reach the store.
        activity = AppTestSupport.recreateLauncher();
        dialog = activity.getSupportFragmentManager().findFragmentByTag("JkxtDeleteAlertDialog");
        click(dialog, R.id.btn_sure);
        assertEquals(1, stored().size());
        assertEquals(keep, stored().get(0));
        assertNull(page(activity, ADD));
        home = page(activity, HOME);
        // The home page is fetched again because the recreate replaced it, and its count drops to
        // one.
        assertEquals("共1条记录", text(dayList(home, R.id.container_home).requireView(), R.id.tv_count));
    }

    /**
     * Rows run newest first whatever their type, and each row's advice comes from its own value
     * and type: after-meal 9.0 gets the high text, fasting 3.5 the low text.
     */
    @Test
    public void job8_dayListRowsNewestFirstWithAdviceAndResultButton() {
        MeasureRecord low = store(today(8, 0), 0, 3.5);
        store(today(12, 0), 1, 9.0);
        JkxtIndexAct activity = openHome();
        XtRecordFragment list = dayList(page(activity, HOME), R.id.container_home);
        View view = list.requireView();
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd"), text(view, R.id.tv_time));
        assertEquals("共2条记录", text(view, R.id.tv_count));
        assertFalse(shown(view, R.id.empty_layout));
        assertEquals("9.0", text(row(list, 0), R.id.tv_value));
        assertEquals("12:00", text(row(list, 0), R.id.tv_time));
        assertEquals("您的血糖水平较高，请遵医嘱进行管理，定期复查以控制病情。", text(row(list, 0), R.id.tv_desc));
        assertEquals("3.5", text(row(list, 1), R.id.tv_value));
        assertEquals("08:00", text(row(list, 1), R.id.tv_time));
        assertEquals("血糖偏低，若持续低血糖，请尽快就医。", text(row(list, 1), R.id.tv_desc));

        // Row 1's result button hands that row's record to the web page, with xtpj equal to its
        // value 3.5.
        row(list, 1).findViewById(R.id.result_btn).performClick();
        Fragment web = page(activity, WEB);
        assertEquals(1, web.requireArguments().getInt("type"));
        assertEquals(low, web.requireArguments().getSerializable("xtEntity"));
        assertEquals(3.5, web.requireArguments().getDouble("xtpj"), 0.0);
    }

    /**
     * A record from one year ago is absent from the more-records page until its date is picked.
     */
    @Test
    public void job9_moreRecordsShowsThePickedDaysList_job8_emptyDayOffersAdd() {
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        MeasureRecord old = store(yearAgo.getTimeInMillis(), 1, 6.0);
        JkxtIndexAct activity = openHome();
        click(page(activity, HOME), R.id.no_data_iv_more_record);
        XtMoreRecordFragment more = page(activity, MORE);
        View root = more.requireView();
        // The more page starts on today, which has no record, so its list shows the empty layout,
        // a zero count and an add entry.
        assertEquals(DateUtils.instance.format(System.currentTimeMillis(), "yyyy-MM-dd"), text(root, R.id.tv_time));
        XtRecordFragment list = dayList(more, R.id.container_record);
        assertTrue(shown(list.requireView(), R.id.empty_layout));
        assertFalse(shown(list.requireView(), R.id.recycler_view));
        assertEquals("共0条记录", text(list.requireView(), R.id.tv_count));
        assertOpensAddPage(activity, list.requireView().findViewById(R.id.layout_add));

        click(more, R.id.tv_time);
        // Turning the first date wheel up one item moves the picked date back one year, onto the
        // stored record's day.
        turn(wheels().get(0), -1);
        confirmPicker();
        assertEquals(DateUtils.instance.formatYMD(old.getTime()), text(root, R.id.tv_time));
        // dayList is called again so the list is laid out anew and row 0 exists for the picked
        // day.
        list = dayList(more, R.id.container_record);
        assertEquals("共1条记录", text(list.requireView(), R.id.tv_count));
        assertTrue(shown(list.requireView(), R.id.recycler_view));
        assertEquals("6.0", text(row(list, 0), R.id.tv_value));
        click(more, R.id.iv_back);
        assertNull(page(activity, MORE));
    }
}
