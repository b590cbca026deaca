/*
 * Drives the two web-page routes from the launcher under Robolectric and checks what address each
 * loads, how progress and load errors switch its views, and what its JavaScript bridge handlers
 * do. Pages are opened through the activity's router and found again by path with page(). Bridge
 * messages are dispatched on the object the web view registers for JavaScript, and the looper is
 * then idled. PreferenceStore and CalendarState are singletons shared by every step, so a test
 * seeds a known value before a message and reads it back afterwards.
 */
package com.jy.jkxtjilu.home;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.app.ui.utils.PreferenceStore;
import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.CalendarState;
import com.jy.healthrecord.utils.MeasureRecord;
import com.jy.healthrecord.utils.PressureRecord;
import com.jy.jkxtjilu.R;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wendu.webviewjavascriptbridge.WVJBWebView;

/** Jobs 23-24: the web page and the analysis web page, their bridge, errors and query. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Router paths of the two web pages; the looped tests run the same checks on both.
     */
    private static final String NORMAL = "/module_flavors/web_normal";
    private static final String THIRD = "/module_flavors/web_thrid";

    /**
     * Navigates with the given parameters, then looks the page up by the same path, so the caller
     * gets the fragment the navigation produced.
     */
    private static Fragment open(JkxtIndexAct activity, String path, Map<String, Object> params) {
        activity.getRouter().navigate(path, params, null, false, false);
        return page(activity, path);
    }

    private static WVJBWebView webView(Fragment page) {
        return page.requireView().findViewById(R.id.wv_king);
    }

    /** Sends a message the way a page does: through the bridge object the web view exposes to JavaScript. */
    private static void send(Fragment page, String handler, String data) {
        WVJBWebView bridge = (WVJBWebView) shadowOf(webView(page)).getJavascriptInterface("WVJBInterface");
        bridge.dispatchMessage(handler, data, null);
        // idle() lets any work the handler posted to the main looper run before the caller
        // asserts.
        idle();
    }

    private static int visibility(Fragment page, int id) {
        return page.requireView().findViewById(id).getVisibility();
    }

    @Test
    public void webPageLoadsShowsProgressAndAnswersBridge() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        // The home page's tab3 entry opens the normal web page at its own address, and that page
        // hides its back arrow.
        click(page(activity, "/module_pure/home"), R.id.tab3_entry);
        Fragment web = page(activity, NORMAL);
        WebView webView = webView(web);
        assertEquals("https://h5.app.example/xy010/tab3", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, visibility(web, R.id.iv_back));

        // Progress below 100 shows the bar and 100 hides it again.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, visibility(web, R.id.pb_loadnet));
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, visibility(web, R.id.pb_loadnet));
        // The four-argument error callback carries no request and counts as a main-page failure:
        // the error layout shows and the web view is hidden.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "x");
        assertEquals(View.VISIBLE, visibility(web, R.id.cl_neterror));
        assertEquals(View.GONE, webView.getVisibility());

        // A clickBack message closes the page, so the router no longer finds it.
        send(web, "clickBack", null);
        assertNull(page(activity, NORMAL));

        // without a url the fallback page loads; a date from the page is stored, signalled, and the page leaves
        web = open(activity, NORMAL, new HashMap<>());
        // With no url parameter the page loads a different fallback address.
        assertEquals("https://h5.webapp.example/xy010/tab2", shadowOf(webView(web)).getLastLoadedUrl());
        // The stored list and the loading flag are reset first, so the checks below can pass only
        // through the date handler's own writes.
        PreferenceStore.instance.putString("fill_list", "");
        CalendarState.instance.getLoadingLiveData().setValue(false);
        send(web, "tellTheAppTheDate", "{\"date\":\"2024-05-01\"}");
        assertEquals("2024-05-01", PreferenceStore.instance.getString("fill_list"));
        assertEquals(Boolean.TRUE, CalendarState.instance.getLoadingLiveData().getValue());
        assertNull(page(activity, NORMAL));
    }

    @Test
    public void fillListMergeDropsBlanksAndAddsADateOnce() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        // Both routes share one merge rule for the fill list, so each is checked against the same
        // seeded list.
        for (String path : new String[]{NORMAL, THIRD}) {
            // The seed has a blank entry, an empty entry and a trailing comma around two dates.
            // Sending 2024-05-01 drops the blanks and adds nothing, since that date is present,
            // giving 2024-05-01,2024-05-02; the new 2024-05-03 is then appended at the end.
            PreferenceStore.instance.putString("fill_list", " ,2024-05-01,,2024-05-02,");
            send(open(activity, path, new HashMap<>()), "tellTheAppTheDate", "{\"date\":\"2024-05-01\"}");
            assertEquals("2024-05-01,2024-05-02", PreferenceStore.instance.getString("fill_list"));
            send(open(activity, path, new HashMap<>()), "tellTheAppTheDate", "{\"date\":\"2024-05-03\"}");
            assertEquals("2024-05-01,2024-05-02,2024-05-03", PreferenceStore.instance.getString("fill_list"));
            assertNull(page(activity, path));

            // a message without a date stores nothing and the page stays
            Fragment web = open(activity, path, new HashMap<>());
            // JSON with a day key instead of date is ignored: the list keeps its three dates and
            // the same fragment stays on top, so the test closes it itself.
            send(web, "tellTheAppTheDate", "{\"day\":\"2024-05-04\"}");
            assertEquals("2024-05-01,2024-05-02,2024-05-03", PreferenceStore.instance.getString("fill_list"));
            assertSame(web, page(activity, path));
            activity.getRouter().back();
        }
    }

    @Test
    public void analysisPageBuildsItsQueryForEachEntityKindAndGoesBack() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        Map<String, Object> params = new HashMap<>();
        // The analysis page appends type first; an xtEntity adds iskf=1 and xt=6.5 from the
        // record, and xtpj=5.8 comes from its own map entry.
        params.put("type", 2);
        params.put("xtEntity", new MeasureRecord("s1", 1000L, 0, 6.5));
        params.put("xtpj", 5.8);
        Fragment web = open(activity, THIRD, params);
        assertEquals("https://h5.health.example/xy010/tab2?type=2&iskf=1&xt=6.5&xtpj=5.8",
                shadowOf(webView(web)).getLastLoadedUrl());
        click(web, R.id.iv_back);
        assertNull(page(activity, THIRD));

        params.clear();
        params.put("type", 2);
        // A PressureRecord of 120, 80, 70 yields ssy=120 and szy=80; its third number does not
        // reach the query.
        params.put("xyEntity", new PressureRecord("p1", 1000L, 120, 80, 70));
        web = open(activity, THIRD, params);
        assertEquals("https://h5.health.example/xy010/tab2?type=2&ssy=120&szy=80",
                shadowOf(webView(web)).getLastLoadedUrl());
        send(web, "clickBack", null);
        assertNull(page(activity, THIRD));

        params.clear();
        params.put("type", 1);
        // A url parameter replaces the base address, and type is still appended to it.
        params.put("url", "https://example.test/report");
        web = open(activity, THIRD, params);
        assertEquals("https://example.test/report?type=1", shadowOf(webView(web)).getLastLoadedUrl());
    }

    @Test
    public void errorLayoutRetriesOnlineAndToastsOffline() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (String path : new String[]{NORMAL, THIRD}) {
            Fragment web = open(activity, path, new HashMap<>());
            WebView webView = webView(web);
            // Loading finishes first, so the next error arrives for a page that has already
            // loaded.
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            // a failing image of a loaded page keeps the page
            WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") ? false : null);
            // The proxy answers isForMainFrame with false and every other method with null, so
            // this error is for a subresource and must leave the page and web view as they were.
            shadowOf(webView).getWebViewClient().onReceivedError(webView, image, null);
            assertEquals(View.GONE, visibility(web, R.id.cl_neterror));
            assertEquals(View.VISIBLE, webView.getVisibility());
            // A main-page error then brings up the error layout for the retry checks.
            shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "x");

            android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
            // With no active network, a tap only shows the check_net_error toast; the error layout
            // stays and no reload is made.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            click(web, R.id.cl_neterror);
            assertEquals(activity.getString(R.string.check_net_error), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, visibility(web, R.id.cl_neterror));
            assertEquals(0, shadowOf(webView).getReloadInvocations());

            shadowOf(connectivity).setActiveNetworkInfo(online);
            // Back online, a tap reloads exactly once, hides the error layout and shows the bar;
            // the web view stays hidden until progress reaches 100.
            click(web, R.id.cl_neterror);
            assertEquals(1, shadowOf(webView).getReloadInvocations());
            assertEquals(View.GONE, visibility(web, R.id.cl_neterror));
            assertEquals(View.VISIBLE, visibility(web, R.id.pb_loadnet));
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
            assertEquals(View.GONE, webView.getVisibility());
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertEquals(View.GONE, visibility(web, R.id.pb_loadnet));
            activity.getRouter().back();
            assertTrue(page(activity, path) == null);
        }
    }
}
