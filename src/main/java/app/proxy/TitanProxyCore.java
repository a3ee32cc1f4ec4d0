/*
 * Starts a native local proxy once per application context, keeps probing whether it answers, and
 * rewrites media URLs to point at it on 127.0.0.1. start2 records the context, freezes the token,
 * ports, timeouts and header lists into a JSON config, then on a background thread loads and
 * starts the native library, registers a connectivity receiver and schedules ProxyCheckTask. That
 * task reads the native port, probes it, updates proxyReady and reschedules itself on checkTimer.
 * resolveUrl may wait briefly for readiness before calling buildProxyUrl, which falls back to the
 * original URL and records an error entry whenever the proxy cannot be used. stop() tears this
 * down and clears the header lists, so those lists must be filled before each start2.
 */
package app.proxy;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Base64;

import app.util.AppHelper;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import titan.sdk.android.HttpDirection;
import titan.sdk.android.TitanSDK;

public final class TitanProxyCore {

    private static final String TAG = "TitanSDKCore";
    private static final String VERSION = "1.10.23";

    /**
     * Each run schedules its successor on checkTimer, so the chain of checks continues until
     * stop() cancels and nulls that timer.
     */
    public static final class ProxyCheckTask extends TimerTask {
        /**
         * Millisecond backoff for the first ten attempts that find no port, indexed by checkRetry;
         * after that the delay is fixed at 60000. For example, the third such attempt waits
         * retryDelays[2] = 150 ms.
         */
        public static final int[] retryDelays = {50, 100, 150, 200, 250, 300, 400, 500, 500, 500};

        public static void checkProxy() {
            // A null timer means stop() has run, so the chain ends here without rescheduling.
            if (checkTimer == null) {
                AppHelper.logError(TAG, String.format("[proxy]: check quit"));
                return;
            }

            int port = 0;
            String log = null;
            int delay = 0;
            try {
                // If the native call throws, port stays 0 and is handled the same as "not ready".
                port = TitanSDK.nativeGetPort();
            } catch (Throwable throwable) {
                //ignore
            }

            if (port <= 0) {
                proxyReady = false;
                // Only the no-port branch advances checkRetry, and the log shows the already
                // incremented count. With checkRetry = 9 the delay is 500 and the count becomes
                // 10, so every later miss waits 60000.
                delay = (checkRetry < 10 ? retryDelays[checkRetry++] : 60000);
                log = String.format(
                        "[proxy]: sdk not ready, dataport=%d, try=%d, delay=%d",
                        port,
                        checkRetry,
                        delay
                );
            } else {
                // When a port exists, a successful probe marks the proxy ready and rechecks in
                // five minutes; a failed probe clears readiness and rechecks after one minute.
                // checkRetry is left untouched in both cases.
                if (ProxyCheck.checkProxy(port, 500, 500, 500)) {
                    proxyReady = true;
                    delay = 5 * 60 * 1000;
                    log = String.format(
                            "[proxy]: check ok, dataport=%d, try=%d, delay=%d",
                            port,
                            checkRetry,
                            delay
                    );
                } else {
                    proxyReady = false;
                    delay = 60000;
                    log = String.format(
                            "[proxy]: proxy found, dataport=%d, try=%d, delay=%d",
                            port,
                            checkRetry,
                            delay
                    );
                }
            }
            AppHelper.logDebug(TAG, log);
            // The field is read once so the null check and the schedule call use the same Timer.
            // If stop() cancelled that timer in between, schedule throws IllegalStateException,
            // which run() catches.
            Timer timer = checkTimer;
            if (timer != null) {
                timer.schedule(new ProxyCheckTask(), delay);
            }
        }

        /**
         * Catching everything matters because an exception escaping a TimerTask terminates the
         * Timer's thread and silently ends all later checks.
         */
        @Override
        public final void run() {
            try {
                checkProxy();
            } catch (Throwable throwable) {
                AppHelper.logDebugWithThrowable(TAG, "[proxy]: run failed. ", throwable);
            }
        }
    }

    /**
     * These scalar settings are copied into the JSON config when start2 runs. token must be
     * nonzero or start2 refuses to start, and stop() does not reset any of them.
     */
    public static int token = 0;
    public static int listenPort = 0;
    public static String dynLibPath = "";
    public static int pauseTimeout = 0;
    public static int sleepTimeout = 0;
    /**
     * These four lists are serialized into the config at start2 and cleared by stop().
     * addHttpHeaderLine fills the two header-line lists.
     */
    public static final ArrayList<String> requestHeaderBypassKeys = new ArrayList<>();
    public static final ArrayList<String> responseHeaderBypassKeys = new ArrayList<>();
    public static final ArrayList<String> requestHeaderLines = new ArrayList<>();
    public static final ArrayList<String> responseHeaderLines = new ArrayList<>();

    /**
     * A non-null context marks the service as started. It is set synchronously in start2 and
     * cleared in stop().
     */
    public static Context context = null;
    public static Timer checkTimer = null;
    /**
     * The start time anchors the three-second wait window in resolveUrl. It is also compared by
     * the start thread to detect a stop or restart while native startup was running.
     */
    public static long startTime = 0;
    /**
     * Written by the check task, by resolveUrl's polling loop and by the start thread, and read by
     * buildProxyUrl to decide whether to rewrite URLs.
     */
    public static boolean proxyReady = false;
    public static int checkRetry = 0;

    /**
     * Returns immediately when the proxy is already ready or timeout <= 0; otherwise it polls
     * until ready, until timeout elapses, or until startTime + 3000, whichever comes first.
     * Example: start at T, call at T+1000 with timeout 5000 gives timeoutEx T+6000, capped to
     * T+3000, so it polls for at most about 2000 ms. It always ends in buildProxyUrl, which
     * returns originUrl if the proxy is still not ready.
     */
    public static String resolveUrl(int timeout, String type, String originUrl, String protocol, String option) {
        if ((proxyReady) || (timeout <= 0)) {
            return buildProxyUrl(type, originUrl, protocol, option);
        } else {
            long timeoutEx;
            long normal = 3000;
            long endTime = startTime + normal;
            long currentTime = System.currentTimeMillis();
            // Once three seconds have passed since start, or if startTime is 0 because nothing
            // started, callers never wait.
            if ((currentTime >= endTime)) {
                return buildProxyUrl(type, originUrl, protocol, option);
            }

            timeoutEx = currentTime + timeout;
            if (timeoutEx > endTime) {
                timeoutEx = endTime;
            }
            // Each pass probes with 200-valued arguments, which are smaller than the timer task's
            // 500s, then sleeps about 10 ms before rereading the clock.
            while ((currentTime < timeoutEx) && !proxyReady) {
                int port = 0;
                try {
                    port = TitanSDK.nativeGetPort();
                } catch (Throwable throwable) {
                    //ignore
                }
                // Setting proxyReady here lets later callers skip the wait without waiting for the
                // next timer check.
                if (port > 0 && ProxyCheck.checkProxy(port, 200, 200, 200)) {
                    proxyReady = true;
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (Throwable throwable) {
                }
                currentTime = System.currentTimeMillis();
            }
            return buildProxyUrl(type, originUrl, protocol, option);
        }
    }

    /**
     * On every failure path this returns originUrl unchanged and adds an ErrorReporter entry with
     * a reason. It only returns a loopback URL when context is set, the native port is positive,
     * proxyReady is true and the protocol is dl, vod or m3u8.
     */
    public static String buildProxyUrl(String type, String originUrl, String protocol, String option) {
        String result;
        // A null context means start2 has not succeeded or stop() has run.
        if ((context == null) || (originUrl == null)) {
            ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(originUrl, protocol, "user invalid context"));
            return originUrl;
        }
        int port = 0;
        try {
            port = TitanSDK.nativeGetPort();
        } catch (Throwable throwable) {
            //ignore
        }

        try {
            if (port <= 0) {
                AppHelper.logError(
                        TAG,
                        String.format(
                                "p2p disabled<2>: dataport=%d",
                                port
                        )
                );
                ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(originUrl, protocol, "dataport error"));
                return originUrl;
            }

            // A positive port is not enough; at least one probe must have succeeded since the last
            // reset.
            if (!proxyReady) {
                AppHelper.logError(
                        TAG,
                        "p2p disabled<3>: proxy found"
                );
                ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(originUrl, protocol, "proxy found"));
                return originUrl;
            }

            // A null option contributes nothing. Otherwise the option is sent as an extra query
            // parameter encoded as URL-safe Base64 without padding or line breaks, so no further
            // escaping is needed.
            if (option == null) {
                option = "";
            } else {
                option = "&option=" + Base64.encodeToString(option.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            }
            // The origin URL is encoded the same way, using the platform default charset via
            // getBytes(), so it fits in the url query parameter.
            String segments = Base64.encodeToString(originUrl.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            // A null protocol makes the String switch throw NullPointerException, which the catch
            // below turns into an origin-URL fallback.
            switch (protocol) {
                case "dl":
                case "vod":
                    type = URLEncoder.encode(type);
                    result = String.format(
                            "http://127.0.0.1:%d/titan_pcdn_service/%s?type=%s&url=%s",
                            port,
                            type,
                            protocol,
                            segments);
                    break;
                case "m3u8":
                    Uri uri = Uri.parse(originUrl);
                    String urlPath = uri.getEncodedPath();
                    if (urlPath == null || !urlPath.startsWith("/")) {
                        AppHelper.logError(
                                TAG,
                                String.format(
                                        "p2p disabled<1>: invalid originUrl=%s, urlPath=%s",
                                        originUrl,
                                        urlPath)
                        );
                        ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(originUrl, protocol, "invalid m3u8 url"));
                        return originUrl;
                    }
                    result = String.format(
                            "http://127.0.0.1:%d%s?type=m3u8&url=%s",
                            port,
                            urlPath,
                            segments);
                    break;
                default:
                    AppHelper.logError(
                            TAG,
                            "p2p disabled<5>: invalid protocol=" + protocol
                    );
                    ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(originUrl, protocol, "invalid protocol"));
                    return originUrl;
            }

            // The option parameter is appended last, after the url parameter, on every successful
            // branch.
            result += option;
            AppHelper.logDebug(
                    TAG,
                    String.format(
                            "p2p url: %s -> %s",
                            originUrl,
                            result
                    )
            );
        } catch (
                Throwable
                        throwable) {
            // Any exception from encoding, parsing or formatting falls back to originUrl, and the
            // exception message is recorded as the reason.
            AppHelper.logErrorWithThrowable(
                    TAG,
                    "p2p disabled<0>: ",
                    throwable
            );
            ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(originUrl, protocol, throwable.getMessage()));
            return originUrl;
        }
        return result;
    }

    /**
     * Null or empty lines are ignored, as are lines already present in the target list.
     * DIRECTION_BOTH adds the line to both lists, and a null direction matches neither. Lines only
     * reach the native side if added before start2 builds its config.
     */
    public static void addHttpHeaderLine(HttpDirection direction, String line) {
        if (line == null || "".equals(line)) {
            AppHelper.logDebug("TitanSDKCore", "addHttpHeaderLine: invalid line(nil)");
            return;
        }
        if (direction == HttpDirection.DIRECTION_REQUEST || direction == HttpDirection.DIRECTION_BOTH) {
            if (requestHeaderLines.contains(line)) {
                AppHelper.logDebug("TitanSDKCore", String.format("addHttpHeaderLine: duplicated request line(%s)", line));
            } else {
                requestHeaderLines.add(line);
            }
        }
        if (direction == HttpDirection.DIRECTION_RESPONSE || direction == HttpDirection.DIRECTION_BOTH) {
            if (responseHeaderLines.contains(line)) {
                AppHelper.logDebug("TitanSDKCore", String.format("addHttpHeaderLine: duplicated response line(%s)", line));
            } else {
                responseHeaderLines.add(line);
            }
        }
    }

    /**
     * Synchronized with stop(). It does nothing if already started, if ctx is null or if token is
     * 0. Setting context before the thread starts makes a second call return early even while
     * native startup is still running.
     */
    public static synchronized void start2(Context ctx) {
        AppHelper.logDebug(TAG, String.format("start: enter. version=%s", VERSION));

        if (context != null) {
            AppHelper.logDebug(TAG, "start: leave, service started.");
            return;
        } else if (ctx == null) {
            AppHelper.logDebug(TAG, "start: invalid ctx(nil)");
            return;
        } else if (token == 0) {
            AppHelper.logDebug(TAG, String.format("start: invalid token(%#x)", token));
            return;
        }
        context = ctx;
        startTime = System.currentTimeMillis();

        // The config is snapshotted to JSON here, so header lines added after this point are not
        // passed to the native side for this run.
        HashMap<String, Object> config = new HashMap<>();
        config.put("token", token);
        config.put("listen_port", listenPort);
        config.put("pause_timeout", pauseTimeout);
        config.put("sleep_timeout", sleepTimeout);
        config.put("http_request_header_bypass_keys", requestHeaderBypassKeys);
        config.put("http_response_header_bypass_keys", responseHeaderBypassKeys);
        config.put("http_request_header_lines", requestHeaderLines);
        config.put("http_response_header_lines", responseHeaderLines);
        final String configStr = (new JSONObject(config)).toString();

        // The context and start time are captured so the thread can later tell whether this same
        // start is still current.
        final Context context = ctx;
        final long startedAt = startTime;
        Thread start = new Thread() {
            @Override
            public final void run() {
                try {
                    AppHelper.logDebug(TAG, String.format("start-async: abis=[%s, %s], os=%d, app=%d",
                            android.os.Build.CPU_ABI,
                            android.os.Build.CPU_ABI2,
                            android.os.Build.VERSION.SDK_INT,
                            context.getApplicationInfo().targetSdkVersion));
                    // Native data lives in the app's private "titan-sdk" directory, which is also
                    // handed to ErrorReporter.
                    String root = context.getDir("titan-sdk", Context.MODE_PRIVATE).getAbsolutePath();
                    // The reporter instance is fetched before its data directory is set.
                    ErrorReporter.getInstance();
                    ErrorReporter.dataDir = root;
                    File dynLib = new File(dynLibPath);
                    AppHelper.logDebug(TAG, String.format("start-async: start. root=%s, dynLib=%s(exists=%b), config=%s", root, dynLibPath, dynLib.exists(), configStr));
                    // Loading the library and starting the native service run on this thread
                    // rather than the caller's, and both may throw into the catch below.
                    TitanSDK.loadLibrary(context, dynLibPath);
                    TitanSDK.nativeStart(root, configStr, AppHelper.debugEnabled, AppHelper.titanLogger != null);

                    // Takes the same class lock as stop(), so the checks below cannot interleave
                    // with a teardown.
                    synchronized (TitanProxyCore.class) {
                        // stop() may have run while the native side was starting.
                        if (TitanProxyCore.context != context || TitanProxyCore.startTime != startedAt) {
                            AppHelper.logDebug(TAG, "start-async: stopped before checks began.");
                            return;
                        }
                        // An existing receiver is reused rather than registered twice.
                        if (TitanSDK.networkStatusReceiver == null) {
                            TitanSDK.networkStatusReceiver = new TitanSDK.NetworkStatusReceiver();
                            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                            context.registerReceiver(TitanSDK.networkStatusReceiver, filter);
                        }

                        // Readiness and backoff are reset before the first check, which runs after
                        // 50 ms.
                        checkTimer = new Timer();
                        proxyReady = false;
                        checkRetry = 0;
                        checkTimer.schedule(new ProxyCheckTask(), 50);
                    }

                    AppHelper.logDebug(TAG, String.format("start-async: ok. start=%d, delay1=%d", startTime, System.currentTimeMillis() - startTime));
                } catch (Throwable throwable) {
                    AppHelper.logDebugWithThrowable(TAG, "start-async: failed. ", throwable);
                }
            }
        };
        start.start();
        AppHelper.logDebug(TAG, "start: leave.");
    }

    /**
     * Synchronized with start2 and a no-op unless started. The timer is cancelled first so any
     * running or pending check finds checkTimer null and stops rescheduling.
     */
    public static synchronized void stop() {
        AppHelper.logDebug(TAG, "stop: enter.");
        if (context == null) {
            return;
        }
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }

        try {
            TitanSDK.NetworkStatusReceiver receiver = TitanSDK.networkStatusReceiver;
            if (receiver != null) {
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable throwable) {
                    AppHelper.logErrorWithThrowable("TitanSDK", "unregisterNetworkStatusListener: failed", throwable);
                } finally {
                    // The receiver field is cleared even if unregistering fails, so a later start
                    // registers a fresh one.
                    TitanSDK.networkStatusReceiver = null;
                }
            }
            TitanSDK.nativeStop();
        } catch (Throwable throwable) {
            AppHelper.logDebugWithThrowable(TAG, "stop: failed. ", throwable);
        }
        // Clearing the lists makes each start begin with empty header configuration; token, ports
        // and timeouts keep their values.
        requestHeaderBypassKeys.clear();
        responseHeaderBypassKeys.clear();
        requestHeaderLines.clear();
        responseHeaderLines.clear();

        ErrorReporter.getInstance().release();

        // With context null, start2 may run again. With startTime 0, an in-flight start thread
        // fails its identity check and exits without scheduling checks.
        context = null;
        startTime = 0;
        AppHelper.logDebug(TAG, "stop: leave.");
    }
}
