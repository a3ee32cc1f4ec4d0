/*
 * Static helpers for concatenation, logging, a MiLink logger lookup, a report builder with a type,
 * substring trimming and a single-entry dispatcher-factory iterator. The StringBuilder-taking
 * methods append to the caller's buffer and then either return or log its full text, so any
 * earlier content of the buffer is part of the result.
 */
package android.support.v4.media;

import android.os.RemoteException;
import android.util.Log;

import com.mi.milink.log.MiLinkLog;
import com.mi.milink.log.logger.Logger;
import com.mi.milink.sdk.data.MiLinkOptions;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class c {
    public static Logger a(MiLinkOptions options) {
        // The logger is looked up by the options' id, so options with the same id share one
        // logger.
        return MiLinkLog.get(options.getId());
    }

    public static ReportInfo.Builder b(String boardName, ReportType type) {
        return new ReportInfo.Builder().a(boardName).a(type);
    }

    public static String c(String prefix, int value) {
        return prefix + value;
    }

    public static String d(String input, int offset, int length) {
        // Takes input from index length up to input.length() + offset, so offset trims from the
        // end and is expected to be zero or negative. For example, "abcdef" with offset -1 and
        // length 2 gives "cde". Bounds outside the string throw StringIndexOutOfBoundsException.
        return input.substring(length, input.length() + offset);
    }

    public static String e(String prefix, RemoteException e) {
        return prefix + e;
    }

    public static String f(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String g(String url, StringBuilder sb) {
        // The url is passed through UMLogUtils.makeUrl before it is appended, and the whole buffer
        // is returned.
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String h(StringBuilder sb, String text, char c1, char c2) {
        sb.append(text);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }

    public static String i(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static StringBuilder j(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        // Returns the builder itself after c is appended, so callers can keep chaining.
        return sb.append(c);
    }

    public static Iterator k() {
        try {
            // Yields exactly one MainDispatcherFactory, the Android one. Any failure while
            // constructing it is rethrown as ServiceConfigurationError, with the original message
            // and cause kept.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    public static void l(String prefix, int value, String separator, int total, String tag) {
        TTVideoEngineLog.e(tag, prefix + value + separator + total);
    }

    public static void m(String message, Throwable throwable, String tag) {
        Log.e(tag, message + throwable);
    }

    public static void n(StringBuilder sb, int value, String tag) {
        sb.append(value);
        TTVideoEngineLog.d(tag, sb.toString());
    }
}
