package com.app.ui.utils

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** Sets up and loads the app's web pages. */
object WebHelper {

    fun setChromeClient(fragment: Fragment, webView: WebView, client: WebChromeClient) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = client
    }

    fun setWebViewClient(webView: WebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    /** Loads [url]; with [clearHistory] the page cannot go back to what was shown before. */
    fun loadUrl(webView: WebView, url: String, arguments: Bundle?, clearHistory: Boolean = false) {
        webView.loadUrl(url)
        if (clearHistory) webView.clearHistory()
    }

    fun reload(webView: WebView?) {
        webView?.reload()
    }

    /** The pages start no activity for a result, so there is nothing to hand on. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
