/*
 * Runs the sleep tab's flow from the launcher: the empty home, the questionnaire, the timed
 * analysis, the seven plan day pages, the sleep time picker and the result page. Static helpers
 * find views by id, read texts, read the resource an ImageView was built from and answer
 * questionnaire rows; SleepRulesTest imports them as well. State lives in the CalendarState and
 * PreferenceStore singletons. The stored enter time decides whether the home shows its empty
 * layout or its day pager, and the fill list and LiveData flags drive the pages' refreshes. Tests
 * that reach the analysis turn animations off before it starts.
 */
package com.jy.jkxtjilu.sleep;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ui.utils.PreferenceStore;
import com.google.android.material.tabs.TabLayout;
import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.CalendarState;
import com.jy.healthrecord.utils.CircleIndicator;
import com.jy.jkxtjilu.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import org.jaaksi.pickerview.widget.PickerView;

/** Jobs 16-22: the sleep tab and the pages it leads to, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SleepJobsTest {
    /**
     * Router paths of the sleep pages and of the web page they open.
     */
    static final String HOME = "/module_pure/sleephome";
    static final String PROJECT = "/module_pure/sleepproject";
    static final String ANALYSE = "/module_pure/sleepanalyse";
    static final String MANAGER = "/module_pure/sleep_manager";
    static final String WEB = "/module_flavors/web_normal";
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms; the L suffix makes the product a long, used to move the
     * enter time by whole days.
     */
    static final long DAY = 24L * 3600 * 1000;

    /**
     * Animations off, as for UI tests on a device: the spinning stage images would otherwise keep
     * Robolectric's frame clock running, and with it the whole analysis, inside one idle().
     */
    static void animationsOff() {
        // The scale is static, so it stays off for every later step of the calling test.
        ValueAnimator.setDurationScale(0f);
    }

    /** Starts the launcher and selects its sleep tab. */
    static JkxtIndexAct sleepTab() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        ((TabLayout) activity.findViewById(R.id.index_tabs)).getTabAt(1).select();
        // Tab index 1 is the sleep tab; idle() lets the switch finish and its fragment attach
        // before callers look it up.
        idle();
        return activity;
    }

    static View view(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    static String text(Fragment page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    /**
     * Reads, through the drawable's shadow, the resource id it was created from, so tests can
     * compare it with R.drawable values.
     */
    static int imageRes(Fragment page, int id) {
        return shadowOf(((ImageView) view(page, id)).getDrawable()).getCreatedFromResId();
    }

    /** Scrolls the question list to a row and picks one of its options. */
    static void answer(Fragment project, int question, int option) {
        RecyclerView list = (RecyclerView) view(project, R.id.recycler_view);
        // Scrolling and idling 50 ms lets the list lay out and bind the row, since
        // findViewHolderForAdapterPosition finds only bound holders; the option is then clicked by
        // its child index in the RadioGroup.
        list.scrollToPosition(question);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RadioGroup group = list.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.rg_project);
        group.getChildAt(option).performClick();
    }

    @Test
    public void job16SleepTabShowsEmptyUntilAnalysedThenPagerAndTurningBanner() {
        JkxtIndexAct activity = sleepTab();
        Fragment home = page(activity, HOME);
        // Before any analysis the home shows only its empty layout.
        assertEquals(View.VISIBLE, view(home, R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, view(home, R.id.content_layout).getVisibility());
        click(home, R.id.sleep_project_button);
        assertTrue(page(activity, PROJECT) instanceof JkxtSleepProjectFragment);

        // As the analysis ends: the enter time is stored and the exit signal flips the same tab.
        activity.getRouter().back();
        // The enter time is set before the post so it is in place when the tab reacts; idle()
        // delivers the posted value.
        CalendarState.instance.setLastEnterTime(System.currentTimeMillis());
        CalendarState.instance.getExitLiveData().postValue(true);
        idle();
        assertEquals(View.GONE, view(home, R.id.empty_layout).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.content_layout).getVisibility());
        ViewPager2 days = (ViewPager2) view(home, R.id.vp2_sleep);
        TabLayout dots = (TabLayout) view(home, R.id.tab_sleep);
        // Seven pages and seven dots, one per plan day; moving to page 2 selects the third dot and
        // deselects the first.
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(7, dots.getTabCount());
        days.setCurrentItem(2, false);
        idle();
        assertTrue(dots.getTabAt(2).getCustomView().isSelected());
        assertFalse(dots.getTabAt(0).getCustomView().isSelected());

        ViewPager2 banner = (ViewPager2) view(home, R.id.vp_banner);
        // Three seconds of looper time advance the banner by one page, and the indicator shows
        // page modulo 3: from page 3, for example, the banner moves to page 4 and the indicator to
        // dot 1.
        int start = banner.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(start + 1, banner.getCurrentItem());
        assertEquals((start + 1) % 3, ((CircleIndicator) view(home, R.id.banner_indicator)).getSelectedIndex());

        click(home, R.id.sleep_project_entry);
        assertTrue(page(home.requireActivity(), PROJECT) instanceof JkxtSleepProjectFragment);

        // the banner stops with the tab's view
        AppTestSupport.launcher.pause().stop().destroy();
        // Six more seconds, two banner periods, after the launcher is destroyed leave the page
        // unchanged, so the timer has to stop with the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(start + 1, banner.getCurrentItem());
    }

    @Test
    public void job17QuestionnaireSubmitOpensAnalysisWithFirstAnswer() {
        JkxtIndexAct activity = sleepTab();
        click(page(activity, HOME), R.id.sleep_project_button);
        Fragment project = page(activity, PROJECT);
        RecyclerView list = (RecyclerView) view(project, R.id.recycler_view);
        // Twelve questions; row 0 asks the user's sex, and its option 1 is the woman choice that
        // is later sent on as sexIndex 1.
        assertEquals(12, list.getAdapter().getItemCount());
        RadioGroup first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rg_project);
        assertEquals("您的性别是？", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("女", ((RadioButton) first.getChildAt(1)).getText().toString());

        // Option 1 on the first row and option 0 on every other row answers all twelve, which
        // enables submit.
        for (int question = 0; question < 12; question++) {
            answer(project, question, question == 0 ? 1 : 0);
        }
        assertTrue(view(project, R.id.submit_button).isEnabled());
        // Animations go off before submit, because submit starts the analysis and its rotating
        // stage images.
        animationsOff();
        click(project, R.id.submit_button);
        assertNull(page(activity, PROJECT));
        Fragment analyse = page(activity, ANALYSE);
        assertEquals(1, analyse.requireArguments().getInt("sexIndex"));
    }

    @Test
    public void job18AnalysisPictureProgressStagesAndEnd() {
        JkxtIndexAct activity = sleepTab();
        assertEquals(View.VISIBLE, view(page(activity, HOME), R.id.empty_layout).getVisibility());
        animationsOff();
        // Opened directly with sexIndex 1, the analysis shows the woman image and starts at 3%.
        activity.getRouter().navigate(ANALYSE, Collections.singletonMap("sexIndex", 1), null, false, false);
        Fragment analyse = page(activity, ANALYSE);
        assertEquals(R.drawable.jkxt_anaylse_woman, imageRes(analyse, R.id.gender_image));
        assertEquals("3%", text(analyse, R.id.percent_text));
        // every later tick: its text, the four stage images (L loaded, - not yet) and its time
        List<String> ticks = new ArrayList<>();
        // The start time and the time of the last tick bound the run; end is a one-element array
        // so the anonymous listener can write to it.
        long start = SystemClock.uptimeMillis();
        long[] end = new long[1];
        ((TextView) view(analyse, R.id.percent_text)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(Editable text) {
                StringBuilder stages = new StringBuilder(text + " ");
                for (int id : new int[]{R.id.stage_image1, R.id.stage_image2, R.id.stage_image3, R.id.stage_image4}) {
                    stages.append(imageRes(analyse, id) == R.drawable.jkxt_analyse_loaded ? 'L' : '-');
                }
                ticks.add(stages.toString());
                end[0] = SystemClock.uptimeMillis();
            }
        });
        // Two seconds in, the run is still going and no enter time is stored yet; two more seconds
        // let it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0L, CalendarState.instance.getLastEnterTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 29 ticks follow the starting 3%, from 6% to 100%. The stage pattern changes at 20, 40,
        // 60 and 100, the last tick shows all four stages loaded, and the ticks span between 2.9
        // and 3.5 seconds.
        assertEquals(29, ticks.size());
        assertEquals("6% ----", ticks.get(0));
        assertTrue(ticks.containsAll(Arrays.asList("16% ----", "20% L---", "36% L---", "40% LL--", "60% LLL-", "96% LLL-")));
        assertEquals("100% LLLL", ticks.get(28));
        assertTrue("took " + (end[0] - start), end[0] - start >= 2900 && end[0] - start < 3500);
        // When the run ends the page closes, a positive enter time is stored and the home switches
        // to its content layout.
        assertNull(page(activity, ANALYSE));
        long entered = CalendarState.instance.getLastEnterTime();
        assertTrue(entered > 0);
        assertEquals(View.VISIBLE, view(page(activity, HOME), R.id.content_layout).getVisibility());

        // the leave button goes back at once: no enter time is stored
        activity.getRouter().navigate(ANALYSE, Collections.singletonMap("sexIndex", 0), null, false, false);
        Fragment left = page(activity, ANALYSE);
        assertEquals(R.drawable.jkxt_anaylse_man, imageRes(left, R.id.gender_image));
        click(left, R.id.submit_button);
        assertNull(page(activity, ANALYSE));
        // Idling past a full run's length shows no late write from the closed page: the enter time
        // is still the earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(entered, CalendarState.instance.getLastEnterTime());
    }

    @Test
    public void job19DayOneShowsStoredTimesAndRefreshesAfterSleepTimePage() {
        // An enter time of now makes the tab open on its content layout; f0 is the tag
        // ViewPager2's FragmentStateAdapter gives the fragment at position 0.
        CalendarState.instance.setLastEnterTime(System.currentTimeMillis());
        JkxtIndexAct activity = sleepTab();
        Fragment day1 = page(activity, HOME).getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(day1 instanceof JkxtSleepDay1Fragment);
        // With nothing stored yet, sleep reads 23:00 and wake reads 07:00.
        assertEquals("23:00", text(day1, R.id.tv_sleep_time));
        assertEquals("07:00", text(day1, R.id.tv_wake_time));

        click(day1, R.id.layout_set_time);
        Fragment manager = page(activity, MANAGER);
        ((PickerView<?>) view(manager, R.id.hour_picker)).setSelectedPosition(22);
        ((PickerView<?>) view(manager, R.id.min_picker)).setSelectedPosition(5);
        // Positions 22 and 5 give 22:05; confirm closes the picker and the day page refreshes its
        // sleep time while wake stays 07:00.
        click(manager, R.id.btn_confirm);
        assertNull(page(activity, MANAGER));
        assertEquals("22:05", text(day1, R.id.tv_sleep_time));
        assertEquals("07:00", text(day1, R.id.tv_wake_time));
    }

    @Test
    public void job20DayPagesTitleMusicMoreAndFillEntry() {
        // An enter time three days back makes today day 4, so f3 (day 4) can be filled and f4 (day
        // 5) cannot yet.
        CalendarState.instance.setLastEnterTime(System.currentTimeMillis() - 3 * DAY);
        JkxtIndexAct activity = sleepTab();
        Fragment home = page(activity, HOME);
        Fragment day4 = home.getChildFragmentManager().findFragmentByTag("f3");
        Fragment day5 = home.getChildFragmentManager().findFragmentByTag("f4");
        assertEquals("第四天", text(day4, R.id.tv_day_title));
        assertEquals("第七天", text(home.getChildFragmentManager().findFragmentByTag("f6"), R.id.tv_day_title));

        RecyclerView music = (RecyclerView) view(day4, R.id.rv_music);
        assertEquals(4, music.getAdapter().getItemCount());
        assertEquals("草静虫鸣", ((TextView) music.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_music_title)).getText().toString());
        // Each of the four music rows opens the web page with its own i and j values, listed in
        // row order.
        String[] details = {"i=0&j=6", "i=0&j=9", "i=0&j=10", "i=1&j=6"};
        for (int row = 0; row < 4; row++) {
            music.findViewHolderForAdapterPosition(row).itemView.performClick();
            assertEquals("https://h5.sleep-app.example/xy010/tab4_detail?" + details[row], page(activity, WEB).requireArguments().getString("url"));
            activity.getRouter().back();
        }
        click(day4, R.id.view_more);
        assertEquals("https://h5.sleep-app.example/xy010/tab4", page(activity, WEB).requireArguments().getString("url"));
        activity.getRouter().back();

        // Day 5 lies in the future, so its fill button shows a toast and opens nothing; day 4
        // opens the fill address.
        click(day5, R.id.layout_fill);
        assertNull(page(activity, WEB));
        assertEquals("到达当天才可以填写哦", ShadowToast.getTextOfLatestToast());
        click(day4, R.id.layout_fill);
        assertEquals("https://h5.sleep-app.example/xy010/tab5", page(activity, WEB).requireArguments().getString("url"));
        activity.getRouter().back();

        // Storing day 4's date and posting true on the loading flag makes the day pages re-read
        // the fill list; only day 4 turns filled.
        PreferenceStore.instance.getPrefs().putString("fill_list", CalendarState.instance.formatDate(4));
        CalendarState.instance.getLoadingLiveData().postValue(true);
        idle();
        assertEquals("已填写", text(day4, R.id.tv_fill_state));
        assertEquals("完成了！", text(day4, R.id.tv_finished));
        assertEquals("去填写", text(day5, R.id.tv_fill_state));
    }

    @Test
    public void job21SleepTimePageSwitchesTabsStoresActiveTabAndCloses() {
        JkxtIndexAct activity = sleepTab();
        activity.getRouter().navigate(MANAGER, null, null, false, false);
        Fragment manager = page(activity, MANAGER);
        PickerView<?> hour = (PickerView<?>) view(manager, R.id.hour_picker);
        PickerView<?> minute = (PickerView<?>) view(manager, R.id.min_picker);
        // The picker opens on its end tab, with end at 23:00 and the hour picker at position 23;
        // begin shows 07:00.
        assertEquals("23:00", text(manager, R.id.tv_end_time));
        assertEquals("07:00", text(manager, R.id.tv_begin_time));
        assertTrue(view(manager, R.id.tab_end).isSelected());
        assertEquals(23, hour.getSelectedPosition());

        // Switching to the begin tab moves the hour picker to the begin hour, 7.
        click(manager, R.id.tab_begin);
        assertTrue(view(manager, R.id.tab_begin).isSelected());
        assertFalse(view(manager, R.id.tab_end).isSelected());
        assertEquals(7, hour.getSelectedPosition());
        hour.setSelectedPosition(6);
        minute.setSelectedPosition(30);
        // The entry flag is cleared first, so the true read after confirm must come from this
        // confirm.
        CalendarState.instance.getEntryLiveData().setValue(null);
        click(manager, R.id.btn_confirm);
        assertNull(page(activity, MANAGER));
        assertEquals(Boolean.TRUE, CalendarState.instance.getEntryLiveData().getValue());
        PreferenceStore store = PreferenceStore.instance.getPrefs();
        // Confirm stores only the active tab's keys, 6 and 30 for begin; end_hour stays absent and
        // reads as the -1 default.
        assertEquals(6, store.getInt("begin_hour", -1));
        assertEquals(30, store.getInt("begin_min", -1));
        assertEquals(-1, store.getInt("end_hour", -1));

        activity.getRouter().navigate(MANAGER, null, null, false, false);
        manager = page(activity, MANAGER);
        assertEquals("06:30", text(manager, R.id.tv_begin_time));
        ((PickerView<?>) view(manager, R.id.hour_picker)).setSelectedPosition(1);
        // Close drops the changed hour: nothing is stored and end_hour is still absent.
        click(manager, R.id.btn_close);
        assertNull(page(activity, MANAGER));
        assertEquals(-1, store.getInt("end_hour", -1));
    }

    @Test
    public void job22ResultPageShowsTheSevenDayPagerWhenHosted() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        // Added straight into the content view rather than through the router, the result page
        // still builds the seven-day pager.
        JkxtSleepResultFragment result = new JkxtSleepResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, result, "result").commitNow();
        idle();
        ViewPager2 days = (ViewPager2) view(result, R.id.vp2_sleep);
        TabLayout dots = (TabLayout) view(result, R.id.tab_layout);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(7, dots.getTabCount());
        assertTrue(result.getChildFragmentManager().findFragmentByTag("f0") instanceof JkxtSleepDay1Fragment);
        assertEquals("第二天", text(result.getChildFragmentManager().findFragmentByTag("f1"), R.id.tv_day_title));
        days.setCurrentItem(3, false);
        idle();
        View dot = dots.getTabAt(3).getCustomView();
        assertTrue(dot.isSelected());
        // A selected dot is 20 dp wide, rounded to pixels: at density 1.5, 20 × 1.5 + 0.5 = 30.5,
        // which the cast truncates to 30.
        assertEquals((int) (20 * activity.getResources().getDisplayMetrics().density + 0.5f), dot.getLayoutParams().width);
    }
}
