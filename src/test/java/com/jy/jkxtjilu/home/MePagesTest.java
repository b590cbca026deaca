/*
 * Covers the me tab, the about and policy activities, the policy route and the numbered layout
 * activities. On the me tab, the about row and the two policy rows start activities, checked
 * through the shadow's started intents. The contact row copies the qq_text value to the clipboard
 * and shows it in a toast. The about page shows its version and finishes on back. The policy
 * activity loads its URL extra into its WebView. The same page under its route loads the url
 * parameter and leaves on back without finishing the launcher. Each of LayoutActivity0 to
 * LayoutActivity24 is built and checked for its page text.
 */
package com.jy.jkxtjilu.home;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtAboutUsAct;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.hdasjds.JkxtPolicyWebAct;
import com.jy.jkxtjilu.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 25-27: the me tab, the about and policy pages, the plain layout pages. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {

    @Test
    public void meTabOpensAboutPoliciesAndCopiesContact() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        ((TabLayout) activity.findViewById(R.id.index_tabs)).getTabAt(2).select();
        // Selecting tab 2 makes the me page visible.
        Fragment me = page(activity, "/module_pure/me");
        assertTrue(me.isVisible());

        click(me, R.id.hw_mine_about);
        // getNextStartedActivity removes and returns the oldest started intent, so each check
        // reads the intent from the click just before it.
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(JkxtAboutUsAct.class.getName(), about.getComponent().getClassName());

        click(me, R.id.hw_mine_privacy_policy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(JkxtPolicyWebAct.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://h5.app.example/xy010/privacy", privacy.getStringExtra("url"));
        click(me, R.id.hw_mine_user_agreement);
        assertEquals("https://h5.app.example/xy010/agreement",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        click(me, R.id.hw_mine_line_us);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String qq = ((TextView) me.requireView().findViewById(R.id.qq_text)).getText().toString();
        // The clipboard must hold exactly the shown text, and the latest toast must contain it.
        assertEquals(qq, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(qq));
    }

    @Test
    public void aboutAndPolicyPagesShowAndGoBack() {
        JkxtAboutUsAct about = Robolectric.buildActivity(JkxtAboutUsAct.class).setup().get();
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());

        Intent intent = new Intent().putExtra("url", "https://h5.app.example/xy010/privacy");
        JkxtPolicyWebAct policy = Robolectric.buildActivity(JkxtPolicyWebAct.class, intent).setup().get();
        // Runs any work the page posted before the loaded URL is read.
        idle();
        WebView webView = policy.findViewById(R.id.wv_policy);
        assertEquals("https://h5.app.example/xy010/privacy", shadowOf(webView).getLastLoadedUrl());
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());

        // the policy fragment's own route, shown over the launcher
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        // The routed page takes its URL from the parameter map rather than an intent extra.
        activity.getRouter().navigate("/module_mine/index/secrets",
                Collections.singletonMap("url", "https://h5.app.example/xy010/agreement"), null, false, false);
        Fragment page = page(activity, "/module_mine/index/secrets");
        assertEquals("https://h5.app.example/xy010/agreement",
                shadowOf((WebView) page.requireView().findViewById(R.id.wv_policy)).getLastLoadedUrl());
        click(page, R.id.iv_back);
        assertNull(page(activity, "/module_mine/index/secrets"));
        // Closing the routed page must leave the launcher running.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void everyLayoutPageShowsItsLayout() throws Exception {
        // Runs 0 through 24 inclusive, 25 activities in all, each expected to show 页面 and its
        // number, e.g. 页面 7 for LayoutActivity7.
        for (int i = 0; i <= 24; i++) {
            Class<? extends Activity> type = Class.forName("com.jy.jkxtjilu.ui.layouts.LayoutActivity" + i)
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            TextView text = controller.get().findViewById(R.id.layout_page_text);
            assertEquals("页面 " + i, text.getText().toString());
            // Each controller is destroyed before the next is built, so only one layout activity
            // is alive at a time.
            controller.destroy();
        }
    }
}
