/*
 * Wraps a DWebView and a script so that DWebView.evalJs can run later, on whatever thread executes
 * this Runnable.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

public final class EvalJsTask
        implements Runnable {
    public final DWebView webView;
    public final String script;

    public EvalJsTask(DWebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        DWebView.evalJs(webView, script);
    }
}
