// Stand-in for wendu.webviewjavascriptbridge.WVJBWebView (a WebView with a JavaScript bridge, not served here).
// The page sends a message with  WVJBInterface.dispatchMessage(handlerName, dataString, callbackId)
// (callbackId may be null); the handler registered under that name runs on the main thread, and a
// result it passes to its callback comes back as  window.WVJBInterface_onResult(callbackId, result).
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {

    /** Sends a handler's result back to the page. */
    public interface WVJBResponseCallback {
        void onResult(Object result);
    }

    /** Handles one kind of message from the page; data is the string the page sent. */
    public interface WVJBHandler {
        void handler(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WVJBInterface");
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    @JavascriptInterface
    public void dispatchMessage(String handlerName, String data) {
        dispatchMessage(handlerName, data, null);
    }

    /** Entry point for the page's messages; runs the named handler on the main thread (unknown names are ignored). */
    @JavascriptInterface
    public void dispatchMessage(String handlerName, String data, String callbackId) {
        Runnable call = () -> {
            WVJBHandler handler = handlers.get(handlerName);
            if (handler != null) {
                handler.handler(data, result -> respond(callbackId, result));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            mainHandler.post(call);
        }
    }

    private void respond(String callbackId, Object result) {
        if (callbackId == null) {
            return;
        }
        String json = result == null ? "null"
                : result instanceof JSONObject || result instanceof JSONArray || result instanceof Number || result instanceof Boolean
                ? result.toString() : JSONObject.quote(result.toString());
        String script = "window.WVJBInterface_onResult && window.WVJBInterface_onResult(" + JSONObject.quote(callbackId) + "," + json + ")";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }
}
