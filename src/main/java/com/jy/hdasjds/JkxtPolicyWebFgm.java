/*
 * Inflates a layout holding a WebView. On first visibility it wires the back icon to the router
 * and loads the url argument, using a plain WebViewClient so that followed links open in the same
 * WebView.
 */
package com.jy.hdasjds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.WebHelper;
import com.jy.jkxtjilu.R;

/**
 * 协议网页：loads the "url" argument; links stay inside the page; the back icon goes back.
 */
@Route(path = "/module_mine/index/secrets")
public final class JkxtPolicyWebFgm extends BaseFragment {
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        WebView webView = requireView().findViewById(R.id.wv_policy);
        requireView().findViewById(R.id.iv_back).setOnClickListener(view -> getRouter().back());
        WebHelper.INSTANCE.setWebViewClient(webView, new WebViewClient());
        // Without arguments or a url, nothing is loaded and the WebView stays blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            WebHelper.INSTANCE.loadUrl(webView, url, getArguments(), false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.jkxt_fragment_policy_web, container, false);
    }
}
