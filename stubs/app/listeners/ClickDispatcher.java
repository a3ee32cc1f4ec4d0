// Stand-in for the first commit's src/main/java/app/listeners/ClickDispatcher.java while that one stays out of
// the build (the dispatcher issue brings it whole): only its default case, a web page's back navigation, which
// WebActivity's title bar uses. Delete this file when the first commit's ClickDispatcher comes in.
package app.listeners;

import android.view.View;

import com.lib.dsbridge.ui.WebActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // With history, step back. If that lands on about:blank, leave the activity too.
        WebActivity activity = (WebActivity) target;
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
            if ("about:blank".equals(activity.webView.getOriginalUrl())) {
                activity.onBackPressed();
            }
        } else {
            activity.onBackPressed();
        }
    }
}
