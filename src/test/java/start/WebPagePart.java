/*
 * Stands in for the web engine Robolectric lacks, and for the page and user that a step plays.
 * tick, called by StartProgram.settle each looper round, notices a new URL or data load on each
 * web view of the screen, fetches URL pages over HTTP with the host redirected to ccdj.server, and
 * drives the page's client callbacks. It also reads the scripts the app evaluated and prints those
 * answering a call that step made. The per-view maps are weak, so views of destroyed screens drop
 * out, while calls numbers callbacks answer1, answer2 and on across the whole run.
 */
package start;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONTokener;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Robolectric's WebView leaves to the start program, which plays it as a device and its user would:
 * the engine, which fetches each page that a web view loads (through the setting ccdj.server, as the app's
 * requests go) and tells the page's clients how the load went; the page's script, whose calls a step
 * makes through DWebView's own entry, window.nativeBridge.call("namespace.method", args) with args
 * {"data": ..., "callback": ...}, printing what the page receives; and the user's answers to a
 * permission request and to a picker.
 * Steps: js:NAMESPACE.METHOD=JSON (js:METHOD=JSON for the namespace ""), load:URL (the page goes to URL
 * as a link in it would), allow (the user allows what the screen asks), photo:PATH (a picture on the device).
 */
final class WebPagePart {
    /** Robolectric's web view, keeping every script run in the page, not only the last. */
    @Implements(WebView.class)
    public static class AllScriptsWebView extends ShadowWebView {
        /**
         * Filled in evaluation order and cleared by tick after each look; tick casts every web
         * view shadow to this class, which relies on StartProgram's config installing it.
         */
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * Dot-all so the argument may span lines: answer3({"code":0}) gives group 1 answer3 and group
     * 2 {"code":0}; scripts of any other shape are ignored.
     */
    private static final Pattern ANSWER = Pattern.compile("(?s)^(answer\\d+)\\((.*)\\)$");
    /**
     * urls and data keep the last load already handled per view, so a load is not repeated every
     * round, but loading the same URL twice in a row goes unnoticed.
     */
    private final Map<WebView, String> urls = new WeakHashMap<>();
    private final Map<WebView, Object> data = new WeakHashMap<>();
    private final Map<WebView, String> pages = new WeakHashMap<>();
    /**
     * An allow step answers a given request once; asking again then prints that nothing asks.
     */
    private final Set<Object> permissionsAnswered = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Callback name to the method it answers, never cleared.
     */
    private final Map<String, String> calls = new HashMap<>();

    /** Loads what each web view of the screen was given since the last look, and prints the page's answers. */
    void tick(Activity activity) {
        if (activity == null) {
            return;
        }
        for (WebView w : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            ShadowWebView s = shadowOf(w);
            String url = s.getLastLoadedUrl();
            if (url != null && !url.equals(urls.get(w))) {
                urls.put(w, url);
                load(w, url);
            }
            Object loaded = s.getLastLoadDataWithBaseURL();
            // Compared by reference, not by content.
            if (loaded != null && loaded != data.get(w)) {
                data.put(w, loaded);
                pages.put(w, "(data) " + text(s.getLastLoadDataWithBaseURL().data));
            }
            List<String> run = ((AllScriptsWebView) s).scripts;
            for (String js : run) {
                Matcher m = ANSWER.matcher(js);
                // Only answers to a call made here are printed; each script is printed at most
                // once because the list is cleared after reading.
                if (m.matches() && calls.containsKey(m.group(1))) {
                    System.out.println(">>> the page receives, for " + calls.get(m.group(1)) + ": " + decode(m.group(2)));
                }
            }
            run.clear();
        }
    }

    /** The page a web view shows, for the screen's print. */
    String page(WebView w) {
        return pages.get(w);
    }

    /** Runs a step of the page's or the user's part; false when the step is none of these. */
    boolean step(Activity activity, String step) throws Exception {
        if (step.startsWith("js:") || step.startsWith("load:")) {
            List<WebView> views = activity == null ? new ArrayList<>() : webViews(activity.getWindow().getDecorView(), new ArrayList<>());
            if (views.isEmpty()) {
                System.out.println(">>> no web page shows");
            } else if (step.startsWith("load:")) {
                WebView w = views.get(0);
                WebViewClient client = shadowOf(w).getWebViewClient();
                // Asks the app's client first, as a tapped link would; only when it does not take
                // the URL does the view load it, and tick fetches it in the next round.
                if (client == null || !client.shouldOverrideUrlLoading(w, step.substring(5))) {
                    w.loadUrl(step.substring(5));
                }
            } else {
                // Only the first web view found, depth-first, takes js and load steps.
                call(views.get(0), step.substring(3));
            }
        } else if (step.equals("allow")) {
            ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
            if (r == null || !permissionsAnswered.add(r)) {
                System.out.println(">>> nothing asks for a permission");
                return true;
            }
            shadowOf(activity.getApplication()).grantPermissions(r.requestedPermissions);
            // An all-zero array reports every permission as granted, since
            // PackageManager.PERMISSION_GRANTED is 0.
            int[] granted = new int[r.requestedPermissions.length];
            activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
        } else if (step.startsWith("photo:")) {
            File from = new File(step.substring(6));
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // The picture lands in the public Pictures directory under its own file name,
            // replacing one with the same name.
            Files.copy(from.toPath(), new File(dir, from.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            return false;
        }
        return true;
    }

    /** A page's call of a native method, made on the bridge's own thread as a page's script makes it. */
    private void call(WebView w, String text) throws Exception {
        int eq = text.indexOf('=');
        String method = eq < 0 ? text : text.substring(0, eq);
        // "user.info={\"id\":1}" gives method user.info and data {"id":1}; a missing or blank
        // value after '=' sends null.
        String json = eq < 0 || text.substring(eq + 1).trim().isEmpty() ? "null" : text.substring(eq + 1);
        // Registered before the call, so tick can name the method when the page's answer script
        // arrives.
        String callback = "answer" + (calls.size() + 1);
        calls.put(callback, method);
        Object bridge = shadowOf(w).getJavascriptInterface("nativeBridge");
        Method entry = bridge.getClass().getMethod("call", String.class, String.class);
        // The bridge's class need not be public, so the method is made accessible before the
        // reflective call.
        entry.setAccessible(true);
        String args = "{\"data\":" + json + ",\"callback\":\"" + callback + "\"}";
        Object[] result = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = entry.invoke(bridge, method, args);
            } catch (Exception e) {
                result[0] = e;
            }
        }, "JavaBridge");
        // join makes the call synchronous and also makes result visible to this thread; a thrown
        // exception is stored and printed like a returned value.
        thread.start();
        thread.join();
        if (result[0] != null) {
            System.out.println(">>> the page receives, for " + method + ": " + result[0]);
        }
    }

    private void load(WebView w, String url) {
        WebViewClient client = shadowOf(w).getWebViewClient();
        WebChromeClient chrome = shadowOf(w).getWebChromeClient();
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl server = HttpUrl.parse(System.getProperty("ccdj.server", ""));
        // HttpUrl.parse accepts only http and https, so any other URL is recorded as is and the
        // client gets no callbacks.
        if (target == null) {
            pages.put(w, url);
            return;
        }
        if (client != null) {
            client.onPageStarted(w, url, null);
        }
        String title = "";
        try {
            if (server != null) {
                target = target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            }
            HttpURLConnection c = (HttpURLConnection) new URL(target.toString()).openConnection();
            int status = c.getResponseCode();
            String html = read(status < 400 ? c.getInputStream() : c.getErrorStream());
            Matcher m = Pattern.compile("(?is)<title>(.*?)</title>").matcher(html);
            title = m.find() ? m.group(1).trim() : "";
            pages.put(w, url + " (HTTP " + status + "): " + text(html));
            // HTTP errors reach onReceivedHttpError and connection failures reach onReceivedError;
            // either way progress 100, the title (empty when none was read) and onPageFinished
            // follow, as when a real load ends.
            if (status >= 400 && client != null) {
                client.onReceivedHttpError(w, mainFrame(url), new WebResourceResponse("text/html", "utf-8", status,
                        c.getResponseMessage() == null ? "Error" : c.getResponseMessage(), null,
                        new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8))));
            }
        } catch (IOException e) {
            pages.put(w, url + ": " + e);
            if (client != null) {
                client.onReceivedError(w, WebViewClient.ERROR_CONNECT, e.toString(), url);
            }
        }
        if (chrome != null) {
            chrome.onProgressChanged(w, 100);
            chrome.onReceivedTitle(w, title);
        }
        if (client != null) {
            client.onPageFinished(w, url);
        }
    }

    /**
     * A minimal main-frame GET, without gesture, redirect or headers, as onReceivedHttpError
     * expects for a page load.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    /**
     * Does not descend into a WebView, and unlike StartProgram's walk it also collects views that
     * are not visible.
     */
    private static List<WebView> webViews(View v, List<WebView> found) {
        if (v instanceof WebView) {
            found.add((WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                webViews(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    private static String read(InputStream in) throws IOException {
        // An error response may have no body stream, which reads as empty text.
        if (in == null) {
            return "";
        }
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * "<p>Hi</p><script>x()</script> <b>there</b>" becomes "Hi there": script and style blocks go
     * with their content, other tags become spaces, and whitespace collapses.
     */
    private static String text(String html) {
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]+>", " ")
                .replaceAll("\\s+", " ").trim();
    }

    private static Object decode(String quoted) {
        try {
            // A JSON answer prints as its parsed value; anything that does not parse prints as the
            // raw argument text.
            return new JSONTokener(quoted).nextValue();
        } catch (Exception e) {
            return quoted;
        }
    }
}
