/*
 * Shows a web page in a JavaScript-bridge web view and lets the page report back to the app.
 * onFirstVisible reads the url argument, finds the web view, error layout and progress view, sets
 * up and loads the page through WebHelper, then registers two bridge handlers. Progress updates
 * move the progress view and bring the web view back after a retry. Main-frame load errors swap in
 * the error layout, and tapping that layout retries when the network is up. A reported date is
 * merged into the comma-separated "fill_list" preference before the fragment goes back, and
 * lifecycle callbacks are passed on to the web view.
 */
package com.jy.jkxtjilu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.healthrecord.utils.CalendarState;
import com.jy.healthrecord.utils.ProgressView;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.PreferenceStore;
import com.app.ui.utils.WebHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import support.network.core.util.status.check.NetworkUtils;
import wendu.webviewjavascriptbridge.WVJBWebView;

// Fragment 负责页面显示和事件分发
@Route(path = "/module_flavors/web_normal")
public final class JkxtNormalWebFgm extends BaseFragment {
    /**
     * Stays empty if the fragment has no arguments bundle, because onFirstVisible only replaces it
     * when the bundle is non-null.
     */
    private String url = "";
    /**
     * The three view fields are null until onFirstVisible looks them up, so every use checks for
     * null.
     */
    private WVJBWebView webView;
    private ConstraintLayout netErrorLayout;
    private ProgressView progressView;

    /**
     * The callback is never answered. A message without a "date" key changes nothing and does not
     * leave the page. Example: stored "a,,b" with date "b" splits to a, empty, b; the blank item
     * is dropped; the set {a,b} absorbs the duplicate b; "a,b" is written back.
     */
    private final void handleDateMessage(Object data, WVJBWebView.WVJBResponseCallback callback) throws JSONException {
        JSONObject jsonObject = new JSONObject(data.toString());
        if (jsonObject.has("date")) {
            String date = jsonObject.getString("date");
            Log.i("SleepTag", "web date=" + date);
            String strList = PreferenceStore.instance.getPrefs().getString("fill_list");
            Collection<String> nonBlankItems = new ArrayList<>();
            // A limit of 0 means no limit on pieces. An empty stored string yields one empty item,
            // which the blank check below discards.
            for (String item : StringsKt.split(strList, new String[]{","}, false, 0)) {
                if (!StringsKt.isBlank(item)) {
                    nonBlankItems.add(item);
                }
            }
            // The Kotlin toMutableSet returns an insertion-ordered set, so existing dates keep
            // their order and the new date goes at the end.
            Set<String> dates = CollectionsKt.toMutableSet(nonBlankItems);
            Log.i("SleepTag", "web array=" + dates);
            dates.add(date);
            Log.i("SleepTag", "web array1=" + dates);
            // A limit of -1 turns off truncation, so the "..." marker is never added.
            PreferenceStore.instance.getPrefs().putString("fill_list", CollectionsKt.joinToString(dates, ",", "", "", -1, "...", null));
            // postValue hands the update to the main thread, so it works whichever thread the
            // bridge calls on.
            CalendarState.instance.getLoadingLiveData().postValue(true);
            getRouter().back();
        }
    }

    /**
     * Both arguments are ignored; the page asking to go back just triggers the router's back.
     */
    private final void handleBackMessage(Object data, WVJBWebView.WVJBResponseCallback callback) {
        System.out.println("返回");
        getRouter().back();
    }

    private final class ProgressWebChromeClient extends WebChromeClient {
        public ProgressWebChromeClient() {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressView progressView = JkxtNormalWebFgm.this.getProgressView();
            // At 100 the progress view is hidden instead of updated.
            if (newProgress == 100) {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
            } else if (progressView != null) {
                progressView.setProgress(newProgress);
            }
            if (JkxtNormalWebFgm.this.getWebView() != null) {
                WebView webView = JkxtNormalWebFgm.this.getWebView();
                boolean isWebViewHidden = webView != null && webView.getVisibility() == View.GONE;
                boolean isErrorLayoutHidden = JkxtNormalWebFgm.this.getNetErrorLayout() != null && JkxtNormalWebFgm.this.getNetErrorLayout().getVisibility() == View.GONE;
                // The web view is shown again only when it is GONE, an error layout exists and is
                // GONE, and loading has reached 100. This is how a successful retryLoad brings the
                // page back. Without an error layout the web view is never re-shown here.
                if (isWebViewHidden) {
                    if (isErrorLayoutHidden && newProgress == 100) {
                        WebView webView1 = JkxtNormalWebFgm.this.getWebView();
                        if (webView1 != null) {
                            webView1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Swaps the page for the error layout. It stays this way until a retry finishes loading.
     */
    private void showErrorView() {
        if (this.netErrorLayout != null) {
            this.netErrorLayout.setVisibility(View.VISIBLE);
        }

        if (this.webView != null) {
            this.webView.setVisibility(View.GONE);
        }
    }

    private void setupViews() {
        if (this.netErrorLayout != null) {
            // With no network the error view stays and only a toast appears. Otherwise the page
            // reloads.
            this.netErrorLayout.setOnClickListener(v -> {
                if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                    showToastRes(R.string.check_net_error);
                    return;
                }
                retryLoad();
            });
        }
        ImageView ivBack = getView() == null ? null : getView().findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    private void setupWebView() {
        // Returns when the fragment is detached, so nothing is configured or loaded.
        if (getContext() == null) {
            return;
        }

        if (this.webView != null) {
            WebHelper webHelper = WebHelper.INSTANCE;
            webHelper.setChromeClient(this, this.webView, new ProgressWebChromeClient());
            WebSettings ws = this.webView.getSettings();

            ws.setAllowFileAccess(true);

            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
            // 加载出错时显示网络错误页

            webHelper.setWebViewClient(this.webView, new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    showErrorView();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Also called for failing images and scripts; only the main page's error shows.
                    if (request.isForMainFrame()) {
                        showErrorView();
                    }
                }
            });

            // Runs after the clients are set, so the first load's progress and errors are already
            // handled.
            webHelper.loadUrl(this.webView, this.url, getArguments(), false);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String url = bundle.getString("url");
            // Used only when the bundle lacks a "url" string.
            this.url = url != null ? url : "https://h5.webapp.example/xy010/tab2";
        }
        Log.i("SleepTag", "url=" + this.url);
        // These lookups need the view from onCreateView. setupWebView runs before setupViews, and
        // the bridge handlers are registered after the load has begun.
        this.webView = getView() == null ? null : getView().findViewById(R.id.wv_king);
        this.netErrorLayout = getView() == null ? null : getView().findViewById(R.id.cl_neterror);
        this.progressView = getView() == null ? null : getView().findViewById(R.id.pb_loadnet);
        setupWebView();
        setupViews();
        if (this.webView != null) {
            this.webView.registerHandler("clickBack", (data, callback) -> {
                handleBackMessage(data, callback);
            });
        }

        if (this.webView != null) {
            this.webView.registerHandler("tellTheAppTheDate", (data, callback) -> {
                try {
                    handleDateMessage(data, callback);
                } catch (JSONException e) {
                    // The bridge lambda cannot throw a checked exception, so malformed JSON is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            });
        }
    }

    /**
     * Hides the error layout and shows progress before reloading. The web view stays GONE until
     * the chrome client sees progress 100.
     */
    public final void retryLoad() {
        if (this.netErrorLayout != null) {
            this.netErrorLayout.setVisibility(View.GONE);
        }

        if (this.progressView != null) {
            this.progressView.setVisibility(View.VISIBLE);
        }

        WebHelper.INSTANCE.reload(this.webView);
    }


    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearCachedViews() {
        viewCache.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to WebHelper, which set up the chrome client with this fragment.
        WebHelper.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes attachToRoot false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.king_fragment_webview, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.webView != null) {
            // Destroys the web view along with the fragment's view. The field still holds the
            // destroyed instance afterward.
            this.webView.destroy();
        }
        clearCachedViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            // Pausing the web view with the fragment keeps the page from doing extra work while it
            // is not in front.
            this.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    /**
     * The three getters give ProgressWebChromeClient access to the views.
     */
    public final WVJBWebView getWebView() {
        return this.webView;
    }

    public final ConstraintLayout getNetErrorLayout() {
        return this.netErrorLayout;
    }

    public final ProgressView getProgressView() {
        return this.progressView;
    }
}
