// Stand-in for AgentWeb (com.just.agentweb, not on Maven Central): a plain WebView in the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import java.util.Map;

/** A web page in a WebView: the calls its screens make to load, go back, run script and add bridges. */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings(webView.getSettings());
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(webView);
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader(webView);
    }

    /** Goes back in the page's history; false when there is nothing to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public static class AgentWebSettings {
        private final WebSettings webSettings;

        AgentWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
        }

        public WebSettings getWebSettings() {
            return webSettings;
        }
    }

    public static class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        public void addJavaObjects(Map<String, ?> objects) {
            if (objects == null) return;
            for (Map.Entry<String, ?> e : objects.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
        }
    }

    public static class JsAccessEntrace {
        private final WebView webView;

        JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        /** Calls the page's function {@code method} with the given string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i] == null ? "" : params[i].replace("'", "\\'")).append('\'');
            }
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    public static class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        public void loadUrl(String url) {
            if (url != null) webView.loadUrl(url);
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Adds no progress indicator in this stub, whereas AgentWeb itself shows a default
         * progress bar over the page while it loads.
         */
        public Builder useDefaultIndicator() { return this; }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            viewClient = client;
            return this;
        }

        /**
         * Ignores both arguments in this stub, so a failed main-frame load shows no custom error
         * layout, unlike AgentWeb, which shows the given layout.
         */
        public Builder setMainFrameErrorView(int layout, int clickId) { return this; }

        /**
         * The security type, the way to open other apps' links and the unknown-URL interception
         * below are all dropped by this stub, whereas AgentWeb applies them when it handles page
         * navigation.
         */
        public Builder setSecurityType(SecurityType type) { return this; }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public Builder interceptUnkownUrl() { return this; }

        public Builder createAgentWeb() { return this; }

        public Builder ready() { return this; }

        public AgentWeb go(String url) {
            WebView webView = new WebView(activity);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            if (viewClient != null) webView.setWebViewClient(viewClient);
            if (parent != null) parent.addView(webView, layoutParams);
            if (url != null) webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
