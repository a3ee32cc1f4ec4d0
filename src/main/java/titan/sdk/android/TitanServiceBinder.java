/*
 * Service-side implementation of ITitanService. It applies the console-logging and log-callback
 * settings to AppHelper and TitanSDK, and it resolves playback URLs through TitanProxyCore.
 * getVodUrl classifies the last path segment by extension before resolving, and it returns the
 * input URL whenever resolution cannot be attempted.
 */
package titan.sdk.android;

import android.net.Uri;

import app.proxy.ErrorReporter;
import app.proxy.TitanProxyCore;
import app.util.AppHelper;

public final class TitanServiceBinder extends ITitanService.ITitanServiceStub {
    @Override
    public final void setLogConsole(boolean enabled) {
        // The Java-side logging flag changes even when the native call below is skipped or fails.
        AppHelper.logEnabled = enabled;
        try {
            TitanSDK.setLogConsoleEnabled(enabled);
        } catch (Throwable th) {
            AppHelper.logErrorWithThrowable("TitanSDKLog", "setLog2Console:", th);
        }
    }

    public final void registerLogCallback(ITitanServiceCallback.ITitanServiceCallbackProxy cb) {

        AppHelper.logDebug("ITitanService", "[TitanSDK]: registerLogCallback. ");

        // A non-null callback routes AppHelper logs through the shared adapter and enables native
        // log callbacks; null removes both.
        TitanService.logCallback = cb;
        boolean enabled = true;

        if (cb != null) {
            AppHelper.titanLogger = TitanService.logListener;
        } else {
            enabled = false;

            AppHelper.titanLogger = null;
        }

        try {
            TitanSDK.setLogCallbackEnabled(enabled);
        } catch (Throwable th) {
            AppHelper.logErrorWithThrowable("TitanSDKLog", "setLogCallback:", th);
        }

    }

    @Override
    public final String getVodUrl(int token, String vodUrl, String extra) {
        String url = vodUrl;

        // Same lock as the stub's inline code 2 path.
        synchronized(TitanProxyCore.class) {
            boolean m3u8, failed = false;
            if (TitanProxyCore.context != null) {
                if (vodUrl != null) {
                    Uri uri = Uri.parse(vodUrl);

                    String name = uri.getLastPathSegment();

                    if (name != null && !"".equals(name)) {
                        // The suffix test is case-sensitive: movie.m3u8 and list.m3u map to m3u8,
                        // while movie.mp4 and movie.M3U8 map to vod.
                        if (!name.endsWith(".m3u8")) {
                            if (!name.endsWith(".m3u")) {
                                m3u8 = false;
                            } else {
                                m3u8 = true;
                            }
                        } else {
                            m3u8 = true;
                        }

                        url = TitanProxyCore.resolveUrl(token, name, vodUrl, m3u8 ? "m3u8" : "vod", extra);
                    } else {
                        failed = true;
                    }
                } else {
                    failed = true;
                }
            } else {
                failed = true;
            }

            // On failure vodUrl is returned unchanged, possibly null, and the entry is recorded
            // with the ErrorReporter under type vod.
            if (failed) {
                ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(vodUrl, "vod", "user invalid context"));
            }

            return url;
        }
    }
}
