/*
 * Client-side controller that binds the app to TitanService and keeps an ITitanService proxy in
 * the static service field. start records the application context and binds with an Intent built
 * from the static token and header lists. stop unbinds, clears those lists and drops the context.
 * On connect, the ServiceConnection wraps the binder, sends a code 3 transaction carrying a null
 * callback and pushes logConsoleEnabled. On a disconnect it clears service and rebinds while a
 * context is still held. The token and header lists must be filled before start, because they are
 * read only when the Intent is built.
 */
package titan.sdk.android;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

import app.util.AppHelper;

public final class TitanServiceController {
    public static Context appContext;

    /**
     * Must be non-zero before start; a value of 0 makes start return without binding.
     */
    public static int token;

    /**
     * Null until onServiceConnected runs and again after a disconnect, so callers must check it
     * before use.
     */
    public static ITitanService service = null;

    /**
     * Copied into the bind Intent and cleared by stop.
     */
    public static final ArrayList<String> requestHeaderBypassKeys = new ArrayList<>();
    public static final ArrayList<String> responseHeaderBypassKeys = new ArrayList<>();
    public static final ArrayList<String> requestHeaderLines = new ArrayList<>();
    public static final ArrayList<String> responseHeaderLines = new ArrayList<>();

    /**
     * Sent to the service on every connect.
     */
    public static boolean logConsoleEnabled = true;

    static {

        new ITitanServiceCallback.ITitanServiceCallbackStub() {
            @Override
            public final void onLog(String s) {
            }
        };
    }

    /**
     * One shared connection object. Binding and unbinding must use this same instance for
     * unbindService to match the binding.
     */
    public final static ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            AppHelper.logDebug("TitanServiceProxy", "onServiceConnected: ");

            if (binder == null) {
                return;
            }

            ITitanService proxy = new ITitanService.ITitanServiceProxy(binder);

            service = proxy;

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken("titan.sdk.android.TitanService");
                // Registers no callback, so on the service side the log callback is cleared and
                // native log forwarding is off.
                data.writeStrongBinder((IBinder)null);

                // transact returns false when the remote side does not handle the code, and then
                // the reply has nothing to read.
                boolean status = binder.transact(3, data, reply, 0);

                if (status) {
                    reply.readException();
                }
            } catch (Throwable th) {
                AppHelper.logErrorWithThrowable("ITitanService", "registerCallback: error: ", th);
            } finally {
                reply.recycle();
                data.recycle();
            }

            service.setLogConsole(logConsoleEnabled);

            synchronized(TitanServiceController.class) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            AppHelper.logError("TitanServiceProxy", "onServiceDisconnected: ");

            service = null;

            synchronized(TitanServiceController.class) {
            }

            // The context is null only before start or after stop, so a disconnect after stop does
            // not lead to a rebind.
            if (appContext != null) {
                AppHelper.logError("TitanServiceProxy", "onServiceDisconnected: will reconnect service");

                unbind();
                bind();
            }
        }
    };

    public static void bind() {
        TitanServiceController.bindService();
    }

    public static void unbind() {
        TitanServiceController.unbindService();
    }

    private static void bindService() {
        try {
            Intent intent = new Intent(appContext, TitanService.class);
            intent.putExtra("NATIVE_LIBRARY_DIR", "");
            intent.putExtra("TOKEN", token);
            // The port and both timeouts are always sent as 0.
            intent.putExtra("LISTEN_PORT", 0);
            intent.putExtra("PAUSE_TIMEOUT", 0);
            intent.putExtra("SLEEP_TIMEOUT", 0);

            intent.putStringArrayListExtra("HTTP_REQUEST_HEADER_BYPASS_KEYS", requestHeaderBypassKeys);
            intent.putStringArrayListExtra("HTTP_RESPONSE_HEADER_BYPASS_KEYS", responseHeaderBypassKeys);
            intent.putStringArrayListExtra("HTTP_REQUEST_HEADER_LINES", requestHeaderLines);
            intent.putStringArrayListExtra("HTTP_RESPONSE_HEADER_LINES", responseHeaderLines);

            // BIND_AUTO_CREATE creates the service if needed. The result arrives later through
            // connection.
            appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable th) {
            AppHelper.logErrorWithThrowable("TitanServiceProxy", "bindService: failed", th);
        }
    }

    /**
     * Synchronized with stop. A non-null appContext marks the controller as started, so repeated
     * calls are ignored.
     */
    public synchronized static void start(Application appContext) {
        AppHelper.logDebug("TitanServiceProxy", java.lang.String.format("start: enter. version=%s", "1.10.23"));

        // running?
        if (TitanServiceController.appContext != null) {
            AppHelper.logDebug("TitanServiceProxy", "start: leave, service started.");
            return;
        }

        int token = TitanServiceController.token;
        if (token == 0) {
            AppHelper.logDebug("TitanServiceProxy", java.lang.String.format("start: invalid token(%#x)", token));
            return;
        }

        TitanServiceController.appContext = appContext;
        // appContext is assigned first because bindService builds its Intent from it and binds
        // through it.
        bindService();

        AppHelper.logDebug("TitanServiceProxy", "start: leave.");
    }

    public synchronized static void stop() {
        AppHelper.logDebug("TitanServiceProxy", "stop: enter.");
        if (appContext == null) {
            return;
        }

        // Unbinding happens before appContext is cleared, since unbindService calls through it.
        unbindService();

        requestHeaderBypassKeys.clear();
        responseHeaderBypassKeys.clear();
        requestHeaderLines.clear();
        responseHeaderLines.clear();

        appContext = null;

        AppHelper.logDebug("TitanServiceProxy", "stop: leave.");
    }

    private static void unbindService() {
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // caught and logged here.
            appContext.unbindService(connection);
        } catch (Throwable th) {
            AppHelper.logErrorWithThrowable("TitanServiceProxy", "unbindService: failed", th);
        }
    }
}
