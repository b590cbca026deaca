/*
 * Hosts a bridge-enabled WebView page as a routed fragment, building its query string from numeric
 * and serializable record arguments. When the fragment first becomes visible, the URL is read, the
 * views are looked up, the clients are installed and the page is loaded; after that, two
 * page-to-app handlers are registered. A failed main-frame load swaps the WebView for an error
 * layout. Tapping that layout reloads the page, and the progress client shows the WebView again
 * once loading reaches 100. Lifecycle callbacks pause, resume and destroy the WebView and pass
 * activity results to WebHelper.
 */
package com.jy.jkxtjilu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jy.healthrecord.utils.CalendarState
import com.jy.healthrecord.utils.MeasureRecord
import com.jy.healthrecord.utils.PressureRecord
import com.jy.healthrecord.utils.ProgressView
import com.app.ui.utils.BaseFragment
import com.app.ui.utils.PreferenceStore
import com.app.ui.utils.WebHelper
import java.io.Serializable
import support.network.core.util.status.check.NetworkUtils
import org.json.JSONObject
import wendu.webviewjavascriptbridge.WVJBWebView

@Route(path = "/module_flavors/web_thrid")
class LypWebFgm : BaseFragment() {

    /**
     * These views stay null until onFirstVisible looks them up, so every use goes through a safe
     * call.
     */
    private var netErrorLayout: ConstraintLayout? = null
    private var progressView: ProgressView? = null
    private var webView: WVJBWebView? = null

    /**
     * This default is overwritten in onFirstVisible, and the query string from buildUrl is then
     * appended to it.
     */
    private var url: String = "https://h5.health.example/xy010/tab2"

    /**
     * Bundle.getInt returns 0 for a missing key, so 1 is used only when the fragment has no
     * arguments at all.
     */
    private val typeLazy = lazy { arguments?.getInt("type") ?: 1 }
    private val recordEntityLazy = lazy { arguments?.getSerializable("xtEntity") }
    private val xtpjLazy = lazy { arguments?.getDouble("xtpj") ?: 0.0 }
    private val xyEntityLazy = lazy { arguments?.getSerializable("xyEntity") }


    private fun getType(): Int = typeLazy.value
    private fun getRecordEntity(): Serializable? = recordEntityLazy.value
    private fun getXtpj(): Double = xtpjLazy.value
    private fun getXyEntity(): Serializable? = xyEntityLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.king_fragment_webview, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The URL has to be set before setupWebView, which appends the query string and loads the
        // page.
        url = arguments?.getString("url") ?: "https://h5.health.example/xy010/tab2"
        Log.i("SleepTag", "url=$url")
        webView = view?.findViewById(R.id.wv_king)
        netErrorLayout = view?.findViewById(R.id.cl_neterror)
        progressView = view?.findViewById(R.id.pb_loadnet)
        setupWebView()
        setupListeners()
        webView?.registerHandler("clickBack") { _, _ ->
            println("返回")
            router.back()
        }

        // H5 选中日期后反馈给 App
        webView?.registerHandler("tellTheAppTheDate") { dataString, callback ->
            val json = JSONObject(dataString.toString())
            // A payload without "date" does nothing: nothing is stored, nothing is posted and
            // callback is never called.
            if (json.has("date")) {
                val selectedDate = json.getString("date")

                Log.i("SleepTag", "web date=$selectedDate")
                // 读取已填报日期（逗号分隔），转成集合
                val fillList: String = PreferenceStore.instance.prefs.getString("fill_list")
                // Splitting an empty preference yields one blank entry, which the filter drops.
                // The set keeps dates unique, so adding "b" to "a,b" still saves "a,b".
                val list = fillList.split(",").filter { it.isNotBlank() }.toMutableSet()

                Log.i("SleepTag", "web array=$list")
                list.add(selectedDate)
                Log.i("SleepTag", "web array1=$list")
                // 保存一下
                PreferenceStore.instance.prefs.putString("fill_list", list.joinToString(separator = ","))
                // postValue hands the value to the main thread, since this handler may run off it.
                CalendarState.instance.loadingLiveData.postValue(true)
                router.back()
            }
        }
    }

    private fun setupListeners() {
        // A tap with no network shows a toast and leaves the error layout in place.
        netErrorLayout?.setOnClickListener { if (NetworkUtils.isNetworkAvailable(context)) retryLoad() else showToastRes(R.string.check_net_error) }
        view?.findViewById<AppCompatImageView>(R.id.iv_back)?.setOnClickListener { router.back() }
    }

    private fun setupWebView() {
        // With no context the method returns before any client is installed, so the page is never
        // loaded.
        context ?: return
        webView?.let { webView ->
            val bridge = WebHelper
            bridge.setChromeClient(this, webView, ProgressChromeClient())
            webView.settings.apply {
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            bridge.setWebViewClient(webView, object : WebViewClient() {
                // Both overloads are handled because older platform versions call the deprecated
                // one (main page only) and newer versions call the request one, which also reports
                // failing images and scripts: only a failing main page shows the error layout.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) = showErrorLayout()
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    if (request?.isForMainFrame == true) showErrorLayout()
                }
            })

            // The query string is appended only here, and only once per setupWebView call.
            url += buildUrl()
            bridge.loadUrl(webView, url, arguments)
        }
    }

    private fun buildUrl(): String {
        // Example: type 2, a record with type 0 and value 5.6, and xtpj 6.1 give
        // "?type=2&iskf=1&xt=5.6&xtpj=6.1".
        var url = "?type=${getType()}"
        if (getRecordEntity() != null) {
            val measureRecord = getRecordEntity() as MeasureRecord
            url += "&iskf=${measureRecord.type + 1}"
            url += "&xt=${measureRecord.value}"
            url += "&xtpj=${getXtpj()}"
        }
        // When both entities are present, both sets of parameters are appended, in the order
        // shown.
        if (getXyEntity() != null) {
            val pressureRecord = getXyEntity() as PressureRecord
            url += "&ssy=${pressureRecord.shrinkValue}"
            url += "&szy=${pressureRecord.diastoleValue}"
        }
        return url
    }

    private fun showErrorLayout() {
        netErrorLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    /**
     * The WebView stays GONE after this call until onProgressChanged reaches 100 and makes it
     * visible again.
     */
    fun retryLoad() {
        netErrorLayout?.visibility = View.GONE
        progressView?.visibility = View.VISIBLE
        WebHelper.reload(webView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WebHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed with the view, but the field still refers to it afterwards.
        webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar is hidden rather than set, and it is shown again only by retryLoad.
            progressView?.apply { if (newProgress == 100) { visibility = View.GONE } else { setProgress(newProgress) } }
            // The WebView is shown again only when the error layout is hidden. After a failure,
            // the error layout is still visible at 100, so the page stays hidden.
            if (webView?.visibility == View.GONE && netErrorLayout?.visibility == View.GONE && newProgress == 100) webView?.visibility = View.VISIBLE
            super.onProgressChanged(view, newProgress)
        }
    }
}
