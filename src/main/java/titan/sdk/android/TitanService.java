/*
 * Bound service that starts the proxy core once per process, configured from Intent extras, and
 * hands out a single TitanServiceBinder. The first onBind copies the library directory, token,
 * port, timeouts and header lists into TitanProxyCore's static fields and then calls start2. Later
 * binds return the same binder while running stays true. onDestroy stops the core and clears
 * running, so the next bind configures the core again from its own Intent. A start through
 * startService is stopped at once.
 */
package titan.sdk.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import app.proxy.TitanProxyCore;
import app.util.AppHelper;

public class TitanService extends Service {
    /**
     * Shared logger installed into AppHelper whenever a client registers a log callback.
     */
    public static LogCallbackAdapter logListener = new LogCallbackAdapter();

    /**
     * Set by TitanServiceBinder.registerLogCallback; null while no client callback is registered.
     */
    public static ITitanServiceCallback logCallback;

    public static boolean running = false;

    public final TitanServiceBinder binder = new TitanServiceBinder();

    @Override
    public final synchronized IBinder onBind(Intent intent) {

        if (running) {
            AppHelper.logDebug("TitanService", "onBind: service running");
            return binder;
        }

        AppHelper.logDebug("TitanService", "onBind: start service");
        running = true;

        // A missing extra leaves TitanProxyCore.dynLibPath as it was.
        String dyn_lib_path = intent.getStringExtra("NATIVE_LIBRARY_DIR");
        if (dyn_lib_path != null) {
            TitanProxyCore.dynLibPath = dyn_lib_path;
        }

        // Any integer extra that is absent defaults to 0.
        TitanProxyCore.token = intent.getIntExtra("TOKEN", 0);
        TitanProxyCore.listenPort = intent.getIntExtra("LISTEN_PORT", 0);
        TitanProxyCore.pauseTimeout = intent.getIntExtra("PAUSE_TIMEOUT", 0);
        TitanProxyCore.sleepTimeout = intent.getIntExtra("SLEEP_TIMEOUT", 0);

        ArrayList<String> sl = intent.getStringArrayListExtra("HTTP_REQUEST_HEADER_BYPASS_KEYS");
        if (sl != null) {
            for (String i : sl) {
                // Null or empty keys are skipped and each key is added once. For example, [Host,
                // "", Host] adds only Host, and a key already in the static list from earlier is
                // not added again.
                if (i == null || "".equals(i)) {
                    AppHelper.logDebug("TitanSDKCore", "addHttpHeaderBypassKey: invalid key(nil)");
                    continue;
                }

                if (TitanProxyCore.requestHeaderBypassKeys.contains(i)) {
                    AppHelper.logDebug("TitanSDKCore", String.format("addHttpHeaderBypassKey: duplicated key(%s)", i));
                } else {
                    TitanProxyCore.requestHeaderBypassKeys.add(i);
                }
            }
        }

        sl = intent.getStringArrayListExtra("HTTP_RESPONSE_HEADER_BYPASS_KEYS");
        if (sl != null) {
            for (String i : sl) {
                if (i == null || "".equals(i)) {
                    AppHelper.logDebug("TitanSDKCore", "addHttpResponseHeaderBypassKey: invalid key(nil)");
                    continue;
                }

                if (TitanProxyCore.responseHeaderBypassKeys.contains(i)) {
                    AppHelper.logDebug("TitanSDKCore", String.format("addHttpResponseHeaderBypassKey: duplicated key(%s)", i));
                } else {
                    TitanProxyCore.responseHeaderBypassKeys.add(i);
                }
            }
        }

        // Header lines go to addHttpHeaderLine without the empty or duplicate filtering that the
        // bypass keys get.
        sl = intent.getStringArrayListExtra("HTTP_REQUEST_HEADER_LINES");
        if (sl != null) {
            for (String i : sl) {
                TitanProxyCore.addHttpHeaderLine(HttpDirection.DIRECTION_REQUEST, i);
            }
        }

        sl = intent.getStringArrayListExtra("HTTP_RESPONSE_HEADER_LINES");
        if (sl != null) {
            for (String i : sl) {
                TitanProxyCore.addHttpHeaderLine(HttpDirection.DIRECTION_RESPONSE, i);
            }
        }

        // Runs last, after every configuration field above has been written.
        TitanProxyCore.start2(this);

        return binder;
    }

    @Override
    public final void onDestroy() {

        AppHelper.logDebug("TitanService", "onDestroy: stop service");
        super.onDestroy();
        // A failure to stop is only logged, so running is still reset below.
        try {
            TitanProxyCore.stop();
        } catch (Throwable t) {
            AppHelper.logDebugWithThrowable("TitanService", "onDestroy: failed. ", t);
        }

        running = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        AppHelper.logDebug("TitanService", String.format("onStartCommand: why here? startId=%d", startId));

        // Stops only this start request, so a bound client keeps the service alive.
        // START_NOT_STICKY keeps the system from recreating the service for it.
        stopSelf(startId);
        return Service.START_NOT_STICKY;
    }

    @Override
    public final boolean onUnbind(Intent intent) {

        AppHelper.logDebug("TitanService", "onUnbind: ");

        return super.onUnbind(intent);
    }

}
