/*
 * Loads the native titan library and wraps its native entry points. loadLibrary tries up to three
 * places: the library name through the system search path, libtitan.so under a given directory,
 * then libtitan.so in the app's native library directory. It stops at the first success.
 * loadNativeLibrary sets the nativeLoaded flag on success, and the log setters check it, so log
 * calls made before a successful load are skipped instead of throwing UnsatisfiedLinkError. A
 * nested receiver pushes the current network type to native code on each broadcast.
 */
package titan.sdk.android;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.media.d_2;

import app.loadmore.ImageLoader2;
import app.util.AppHelper;

import java.io.File;

public class TitanSDK {
    public static boolean nativeLoaded;

    public static native int nativeStart(String dyn_lib_path, String result_path, boolean debug, boolean debug_to_logcat);

    public static native void nativeStop();

    public static native int nativeGetPort();

    public static native int setNetwork(int network);

    /**
     * An empty path skips straight to the package fallback. The value titan means load by library
     * name, and any other value is treated as a directory that holds libtitan.so.
     * NameNotFoundException can only come from looking up the app's own package in the fallback.
     */
    public static void loadLibrary(Context context, String dyn_lib_path) throws PackageManager.NameNotFoundException
    {
        boolean loaded = false;

        if (!"".equals(dyn_lib_path)) {
            if ("titan".equals(dyn_lib_path)) {
                try {
                    // Read only for the debug log; a failure here is tolerated.
                    String library_path = System.getProperty("java.library.path");
                    AppHelper.logDebug("TitanSDK", "loadNativeLibrary: system lib path " + library_path);
                } catch (Throwable th) {
                    AppHelper.logErrorWithThrowable("TitanSDK", "loadNativeLibrary: system lib path get failed", th);
                }

                loaded = loadNativeLibrary(dyn_lib_path);
                AppHelper.logDebug("TitanSDK", String.format("loadlibrary: tryed native so at %s -> %b", dyn_lib_path, loaded));
            } else {
                String so_path = dyn_lib_path + "/" + "libtitan.so";
                File file = new File(so_path);
                // Checking that the file exists and is readable first avoids a logged load failure
                // when the file is simply missing.
                if (file.exists() && file.isFile() && file.canRead()) {
                    AppHelper.logDebug("TitanSDK", "load so: try native so at " + dyn_lib_path);

                    loaded = loadNativeLibrary(so_path);
                }
                AppHelper.logDebug("TitanSDK", String.format("loadlibrary: tryed native so at %s -> %b", dyn_lib_path, loaded));
            }
        }

        // Fallback step. For example, a nativeLibraryDir of /data/app/x/lib/arm64 is tried as
        // /data/app/x/lib/arm64/libtitan.so.
        if (!loaded) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);

            String so_f = ai.nativeLibraryDir + "/" + "libtitan.so";
            if (android.support.v4.media.b.m(so_f)) {

                AppHelper.logDebug("TitanSDK", d_2.i("loadlibrary: try native so at ").append(ai.nativeLibraryDir).toString());

                loaded = loadNativeLibrary(so_f);
            }
            AppHelper.logDebug("TitanSDK", String.format("loadlibrary: tryed native so at %s -> %b", ai.nativeLibraryDir, loaded));
        }
    }

    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public static boolean loadNativeLibrary(String so_path) {
        try {

            // A bare name goes to System.loadLibrary, which maps it to libtitan.so on the library
            // path. Any other string must be an absolute file path for System.load.
            if ("titan".equals(so_path)) {
                System.loadLibrary(so_path);
            } else {
                System.load(so_path);
            }

            // Set only on success and never cleared in this class.
            nativeLoaded = true;

            AppHelper.logDebug("TitanSDK", "loadNativeLibrary: load success at " + so_path);
            return true;
        } catch (Throwable th) {
            AppHelper.logErrorWithThrowable("TitanSDK", "loadNativeLibrary: load failed at " + so_path, th);
        }
        return false;
    }

    private static native void setLogCallback(boolean enabled);

    private static native void setLogConsole(boolean enabled);

    /**
     * Does nothing until a library has been loaded.
     */
    public static void setLogCallbackEnabled(boolean enabled) {
        if (nativeLoaded) {
            setLogCallback(enabled);
        }
    }

    public static void setLogConsoleEnabled(boolean enabled) {
        if (nativeLoaded)
            setLogConsole(enabled);
    }

    public static final class NetworkStatusReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context ctx, Intent it) {
            String action;
            int network;

            // Catching everything keeps a failing network lookup or native call from escaping
            // onReceive.
            try {
                network = ImageLoader2.getNetworkType(ctx);
                setNetwork(network);

                action = it == null ? "(null)":it.getAction();
                AppHelper.logDebug("TitanSDK", String.format("[BroadcastReceiver] intent=%s", action));
            } catch (Throwable e) {
                action = it == null ? "(null)":it.getAction();
                AppHelper.logErrorWithThrowable("TitanSDK", String.format("[BroadcastReceiver] intent=%s", action), e);
            }
        }
    }

    public static NetworkStatusReceiver networkStatusReceiver;
}
