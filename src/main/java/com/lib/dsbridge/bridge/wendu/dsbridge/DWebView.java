package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The web view of the welfare and web pages, which the pages' JavaScript talks to.
 * <p>
 * Native APIs: objects put into {@link #javascriptObjects} under a namespace ("" for none). The page
 * calls {@code window.nativeBridge.call("namespace.method", args)}, args being the JSON text
 * {@code {"data": <argument>, "callback": "<name of a JavaScript function>"}}. A method annotated
 * {@link JavascriptInterface} taking (Object, CompletionHandler) runs on the main thread and answers
 * through the handler, which calls the named function with the value; one taking (Object) answers
 * at once with its return value.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";

    public final Map<String, Object> javascriptObjects = new HashMap<>();
    public TitleBarVisibilityListener titleBarVisibilityListener;
    private ScrollListener scrollListener;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "nativeBridge");
    }

    /** Lets the page show or hide the host's title bar. */
    public interface TitleBarVisibilityListener {
    }

    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setVisiableTitleBar(TitleBarVisibilityListener listener) {
        titleBarVisibilityListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /** Calls the page's function of that name, if it has one, without arguments. */
    public void p(String method) {
        evalJs(this, "if (typeof window." + method + " === 'function') { window." + method + "(); }");
    }

    /** Runs the script in the page, on the main thread. */
    public static void evalJs(DWebView webView, String script) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            webView.post(new EvalJsTask(webView, script));
            return;
        }
        webView.evaluateJavascript(script, null);
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String method, String args) {
            int dot = method.lastIndexOf('.');
            Object api = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            JSONObject json;
            try {
                json = new JSONObject(args == null || args.isEmpty() ? "{}" : args);
            } catch (Exception e) {
                Log.e(TAG, "bad arguments of " + method + ": " + args);
                return null;
            }
            Object data = json.opt("data");
            String callback = json.optString("callback", "");
            Method found = api == null ? null : find(api, name);
            if (found == null) {
                Log.e(TAG, "no native API " + method);
                return null;
            }
            try {
                if (found.getParameterTypes().length == 1) {
                    Object result = found.invoke(api, data);
                    return result == null ? null : result.toString();
                }
                CompletionHandler<Object> handler = value -> {
                    if (!callback.isEmpty()) {
                        evalJs(DWebView.this, callback + "(" + JSONObject.quote(String.valueOf(value)) + ")");
                    }
                };
                post(() -> {
                    try {
                        found.invoke(api, data, handler);
                    } catch (Exception e) {
                        Log.e(TAG, "native API " + method + " failed", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "native API " + method + " failed", e);
            }
            return null;
        }

        private Method find(Object api, String name) {
            for (Method m : api.getClass().getMethods()) {
                if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 1 || (p.length == 2 && p[1] == CompletionHandler.class)) {
                        return m;
                    }
                }
            }
            return null;
        }
    }
}
