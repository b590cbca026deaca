/*
 * Checks the launcher and its router under Robolectric. The launcher opens on the first of three
 * tabs, and a TabJumpEvent of 1 selects the sleep tab and hides home. Navigating copies each map
 * entry into the page's arguments using the matching type. Back removes the top page unless that
 * page handles back itself, and back with no page left finishes the activity. ARouter resolves a
 * route in each group and returns null for an unknown path.
 */
package com.jy.hdasjds;

import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jy.healthrecord.utils.MeasureRecord;
import com.jy.jkxtjilu.JkxtHomeFragment;
import com.jy.jkxtjilu.R;
import com.jy.jkxtjilu.xt.XtAddRecordFragment;
import com.mm.pp.vv.ui.utils.data.TabJumpEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensOnHomeTabAndTabJumpSelectsSleep() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        TabLayout tabs = activity.findViewById(R.id.index_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(page(activity, "/module_pure/home") instanceof JkxtHomeFragment);

        // postValue delivers on the main looper, so idle must run before the selected tab changes.
        TabJumpEvent.postValue(1);
        idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(page(activity, "/module_pure/sleephome").isVisible());
        assertFalse(page(activity, "/module_pure/home").isVisible());
    }

    @Test
    public void routerHandsArgumentsOnAndGoesBackUnlessThePageKeepsIt() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        MeasureRecord record = new MeasureRecord("u1", 1000L, 1, 6.5);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("isEdit", Boolean.TRUE);
        params.put("entity", record);
        params.put("type", 2);
        params.put("xtpj", 5.5);
        params.put("url", "https://example.test/a");
        // The parameters cover a boolean, a serializable record, an int, a double and a string.
        // Each is read back below with the getter for its type.
        activity.getRouter().navigate("/module_pure/add_record", params, null, false, false);

        XtAddRecordFragment added = page(activity, "/module_pure/add_record");
        assertTrue(added.requireArguments().getBoolean("isEdit"));
        assertEquals(record, added.requireArguments().getSerializable("entity"));
        assertEquals(2, added.requireArguments().getInt("type"));
        assertEquals(5.5, added.requireArguments().getDouble("xtpj"), 0.0);
        assertEquals("https://example.test/a", added.requireArguments().getString("url"));

        // The system back pops the added page. page() runs pending transactions before looking up
        // the tag.
        activity.onBackPressed();
        assertNull(page(activity, "/module_pure/add_record"));
        // Only the transaction runs, not the analysis' timed progress, which would leave by itself.
        activity.getRouter().navigate("/module_pure/sleepanalyse", null, null, false, false);
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The analysis page is still added, because its own back handling keeps it in place on a
        // system back.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("/module_pure/sleepanalyse").isAdded());
        // router.back removes it even so.
        activity.getRouter().back();
        assertNull(page(activity, "/module_pure/sleepanalyse"));
        assertFalse(activity.isFinishing());
        // With no page left on top, router.back finishes the launcher.
        activity.getRouter().back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void routeTableResolvesEveryGroupAndMissesUnknownPaths() {
        AppTestSupport.startLauncher();
        assertTrue(ARouter.getInstance().build("/module_flavors/web_normal").navigation() instanceof com.jy.jkxtjilu.JkxtNormalWebFgm);
        assertTrue(ARouter.getInstance().build("/module_pure/sleephome").navigation() instanceof com.jy.jkxtjilu.sleep.JkxtSleepHomeFragment);
        // An unknown path gives null instead of throwing.
        assertNull(ARouter.getInstance().build("/module_pure/nothing_here").navigation());
    }
}
