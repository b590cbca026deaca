/*
 * Drives the home tab through the launcher. The banner pager turns one page every three seconds,
 * its indicator follows the page modulo three, and it stops once the activity is destroyed. Each
 * home entry opens its route: the blood sugar and blood pressure homes, the knowledge page (which
 * its back view closes), and four web entries that load their URL into the web page's WebView. The
 * tab jump entry selects the sleep tab.
 */
package com.jy.jkxtjilu.home;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.CircleIndicator;
import com.jy.jkxtjilu.JkxtHomeFragment;
import com.jy.jkxtjilu.JkxtKtspFragment;
import com.jy.jkxtjilu.R;
import com.jy.jkxtjilu.xt.XtHomeFragment;
import com.jy.jkxtjilu.xy.XyFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-3: the home tab's banner and entries, the knowledge page. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    @Test
    public void bannerTurnsEveryThreeSecondsAndIndicatorFollows() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        JkxtHomeFragment home = page(activity, "/module_pure/home");
        ViewPager2 pager = home.requireView().findViewById(R.id.banner_pager);
        CircleIndicator indicator = home.requireView().findViewById(R.id.banner_indicator);
        int start = pager.getCurrentItem();
        assertEquals(0, indicator.getSelectedIndex());

        // At 2.9 s nothing has turned yet, which shows the first turn does not come before three
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(start, pager.getCurrentItem());
        for (int turn = 1; turn <= 3; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(start + turn, pager.getCurrentItem());
            // With start 0, turns 1, 2 and 3 give indicator indexes 1, 2 and 0.
            assertEquals((start + turn) % 3, indicator.getSelectedIndex());
        }

        // the banner stops with the page's view
        AppTestSupport.launcher.pause().stop().destroy();
        // Six more seconds would be two turns if the timer still ran, so the page must stay at
        // start + 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(start + 3, pager.getCurrentItem());
    }

    @Test
    public void everyEntryOpensItsPage() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        JkxtHomeFragment home = page(activity, "/module_pure/home");

        click(home, R.id.xt_home_entry);
        assertTrue(page(activity, "/module_pure/xthome") instanceof XtHomeFragment);
        // Each route is closed before the next click, so page() finds only the page just opened.
        activity.getRouter().back();
        click(home, R.id.xy_home_entry);
        assertTrue(page(activity, "/module_pure/xyhome") instanceof XyFragment);
        activity.getRouter().back();

        // job 3: the knowledge page opens and its back view goes back
        click(home, R.id.ktsp_entry);
        JkxtKtspFragment ktsp = page(activity, "/module_pure/ktsp");
        click(ktsp, R.id.back_view);
        assertNull(page(activity, "/module_pure/ktsp"));

        // Entries and URL suffixes pair up by index. Each expected URL is the shared base followed
        // by its suffix.
        int[] entries = {R.id.tab1_entry, R.id.tab1_detail1_entry, R.id.tab1_detail2_entry, R.id.tab3_entry};
        String[] urls = {"tab1", "tab1_detail1", "tab1_detail2", "tab3"};
        for (int i = 0; i < entries.length; i++) {
            click(home, entries[i]);
            Fragment web = page(activity, "/module_flavors/web_normal");
            String url = "https://h5.app.example/xy010/" + urls[i];
            assertEquals(url, web.requireArguments().getString("url"));
            WebView webView = web.requireView().findViewById(R.id.wv_king);
            // Checks both the argument passed in and the URL the WebView was told to load.
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
            activity.getRouter().back();
            // The web page shares one route tag for every entry, so it must be gone before the
            // next entry is clicked.
            assertNull(page(activity, "/module_flavors/web_normal"));
        }

        // Tapping this entry must give the same result as a TabJumpEvent of 1: tab 1 selected and
        // the sleep page visible.
        click(home, R.id.tab_jump_entry);
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.index_tabs)).getSelectedTabPosition());
        assertTrue(page(activity, "/module_pure/sleephome").isVisible());
    }
}
