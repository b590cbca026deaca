/*
 * Checks the rules under the sleep flow one at a time: which plan days are valid for a stored
 * enter time and the dates they map to, when the questionnaire's submit button turns on, how the
 * analysis stages advance, and when a day page reads as filled. CalendarState is used directly as
 * a singleton, and the view helpers come from SleepJobsTest.
 */
package com.jy.jkxtjilu.sleep;

import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static com.jy.jkxtjilu.sleep.SleepJobsTest.DAY;
import static com.jy.jkxtjilu.sleep.SleepJobsTest.answer;
import static com.jy.jkxtjilu.sleep.SleepJobsTest.imageRes;
import static com.jy.jkxtjilu.sleep.SleepJobsTest.text;
import static com.jy.jkxtjilu.sleep.SleepJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.ui.utils.PreferenceStore;
import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.CalendarState;
import com.jy.jkxtjilu.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the sleep jobs rest on: plan days, the questionnaire's submit rule, stages, fill list. */
@RunWith(RobolectricTestRunner.class)
public class SleepRulesTest {
    private final CalendarState state = CalendarState.instance;

    /**
     * Epoch millis for a local date at a whole hour in the default zone, so formatDate can be
     * checked against calendar days.
     */
    private static long at(int year, int month, int day, int hour) {
        return LocalDateTime.of(year, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void planDaysCountFromTheEnterDayInclusive() {
        // Entered two days ago: days 1 to 3 are valid, while days 0 and 4 are not. Entered now,
        // only day 1 is valid; entered in the future, day 1 is not.
        state.setLastEnterTime(System.currentTimeMillis() - 2 * DAY);
        assertFalse(state.isValidDay(0));
        assertTrue(state.isValidDay(1));
        assertTrue(state.isValidDay(3));
        assertFalse(state.isValidDay(4));
        state.setLastEnterTime(System.currentTimeMillis());
        assertTrue(state.isValidDay(1));
        assertFalse(state.isValidDay(2));
        state.setLastEnterTime(System.currentTimeMillis() + 2 * DAY);
        assertFalse(state.isValidDay(1));

        // Day 1 is the enter date itself, so day n is that date plus n − 1 days: from 30 January
        // at 23:00, day 3 is 1 February and day 0 is 29 January.
        state.setLastEnterTime(at(2024, 1, 30, 23));
        assertEquals("2024-01-30", state.formatDate(1));
        assertEquals("2024-02-01", state.formatDate(3));
        assertEquals("2024-01-29", state.formatDate(0));
        // Across a leap-year month end: 28 February plus 2 days is 1 March, and plus 7 days is 6
        // March.
        state.setLastEnterTime(at(2024, 2, 28, 0));
        assertEquals("2024-03-01", state.formatDate(3));
        assertEquals("2024-03-06", state.formatDate(8));
    }

    @Test
    public void submitStaysDisabledUntilEveryQuestionHasAnAnswer() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        activity.getRouter().navigate(SleepJobsTest.PROJECT, null, null, false, false);
        JkxtSleepProjectFragment project = page(activity, SleepJobsTest.PROJECT);
        assertFalse(view(project, R.id.submit_button).isEnabled());
        // Question 11 and questions 1 to 10 get answers but question 0 does not, so submit stays
        // off, and changing an answer does not turn it on. Only answering question 0 completes the
        // set.
        answer(project, 11, 3);
        for (int question = 1; question < 11; question++) {
            answer(project, question, 1);
        }
        assertFalse(view(project, R.id.submit_button).isEnabled());
        answer(project, 1, 2);
        assertFalse(view(project, R.id.submit_button).isEnabled());
        answer(project, 0, 0);
        assertTrue(view(project, R.id.submit_button).isEnabled());
        assertTrue(view(project, R.id.submit_button).isClickable());
    }

    @Test
    public void analysisStagesMoveOnlyAtTheirBandsAndInOrder() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        SleepJobsTest.animationsOff();
        activity.getRouter().navigate(SleepJobsTest.ANALYSE, Collections.singletonMap("sexIndex", 1), null, false, false);
        JkxtSleepAnalyseFragment analyse = page(activity, SleepJobsTest.ANALYSE);
        int loaded = R.drawable.jkxt_analyse_loaded;
        int loading = R.drawable.jkxt_analyse_loading;
        // the first tick (3 %) started stage 1; later stages wait for their band
        analyse.updateStage(19);
        analyse.updateStage(45);
        assertEquals(loading, imageRes(analyse, R.id.stage_image1));
        analyse.updateStage(20);
        assertEquals(loaded, imageRes(analyse, R.id.stage_image1));
        assertEquals(loading, imageRes(analyse, R.id.stage_image2));
        // 100 jumps ahead and 39 falls short of 40, so stage 2 waits; 40 and then 60 finish stages
        // 2 and 3 in turn.
        analyse.updateStage(100);
        analyse.updateStage(39);
        assertEquals(loading, imageRes(analyse, R.id.stage_image2));
        analyse.updateStage(40);
        analyse.updateStage(60);
        assertEquals(loaded, imageRes(analyse, R.id.stage_image2));
        assertEquals(loaded, imageRes(analyse, R.id.stage_image3));
        // At 99 stage 4 is loading and the finished stage 3 is back at rotation 0; 100 finishes
        // stage 4.
        analyse.updateStage(99);
        assertEquals(loading, imageRes(analyse, R.id.stage_image4));
        assertEquals(0f, view(analyse, R.id.stage_image3).getRotation(), 0f);
        analyse.updateStage(100);
        assertEquals(loaded, imageRes(analyse, R.id.stage_image4));
    }

    @Test
    public void dayIsFilledOnlyWhenValidAndItsDateIsInTheFillList() {
        // Entered yesterday, so day 2 is today and day 3 is tomorrow.
        state.setLastEnterTime(System.currentTimeMillis() - DAY);
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        JkxtSleepDay2Fragment day2 = JkxtSleepDay2Fragment.factory.newInstance(2);
        JkxtSleepDay2Fragment day3 = JkxtSleepDay2Fragment.factory.newInstance(3);
        // Day 3's date is in the list, but day 3 is not yet valid, so both pages show the unfilled
        // text.
        PreferenceStore.instance.getPrefs().putString("fill_list", "2000-01-01, ," + state.formatDate(3));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, day2, "d2").add(android.R.id.content, day3, "d3").commitNow();
        idle();
        assertEquals("去填写", text(day2, R.id.tv_fill_state));
        assertEquals("去填写", text(day3, R.id.tv_fill_state));

        // Blank entries are skipped; with day 2's date present and the loading flag posted, day 2
        // turns filled and day 3 stays unfilled.
        PreferenceStore.instance.getPrefs().putString("fill_list", ",2000-01-01,," + state.formatDate(2) + ",");
        state.getLoadingLiveData().postValue(true);
        idle();
        assertEquals("已填写", text(day2, R.id.tv_fill_state));
        assertEquals("完成了！", text(day2, R.id.tv_finished));
        assertEquals("去填写", text(day3, R.id.tv_fill_state));
    }
}
