/*
 * Static one-line helpers: appends on a caller-owned StringBuilder, a JSON int read with a parsed
 * fallback, a concurrent set, a color read into a list, report sending, logging and a
 * file-existence check. Each method does all its work before it returns and keeps no state between
 * calls.
 */
package android.support.v4.media;

import android.content.res.TypedArray;
import android.util.Log;

import com.bytedance.vcloud.cacheModule.utils.CmLog;
import com.mi.milink.kv.MiLinkKVStore;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class b {
    /**
     * The fallback is parsed before the lookup, so a non-numeric intString throws
     * NumberFormatException even when fieldName is present. For example, intString "5" with a
     * missing field gives 5.
     */
    public static int a(String intString, JSONObject json, String fieldName) {
        return json.optInt(fieldName, Integer.parseInt(intString));
    }

    public static String b(StringBuilder sb, String text, char ch) {
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String c(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String d(StringBuilder buffer, boolean flag, char delimiter) {
        buffer.append(flag);
        buffer.append(delimiter);
        return buffer.toString();
    }

    public static StringBuffer e(String initial) {
        StringBuffer sb = new StringBuffer();
        sb.append(initial);
        return sb;
    }

    public static Set f() {
        // A ConcurrentHashMap backs the set, so it accepts concurrent adds and removes but rejects
        // null elements.
        return Collections.newSetFromMap(new ConcurrentHashMap());
    }

    public static void g(TypedArray attrs, int index, int defaultColor, ArrayList output) {
        output.add(attrs.getColor(index, defaultColor));
    }

    public static void h(ReportInfo.Builder builder, String label, ReporterUtils reporter) {
        // Chains l(label) and then a() on the caller's builder and passes the result to
        // reporter.report.
        reporter.report(builder.l(label).a());
    }

    public static void i(String msg, int line, String TAG) {
        Log.d(TAG, msg + line);
    }

    public static void j(String msg, IOException e, MiLinkKVStore.Logger logger, String TAG) {
        logger.e(TAG, msg + e);
    }

    public static void k(StringBuilder sb, String prefix, char sep, String suffix) {
        sb.append(prefix);
        sb.append(sep);
        sb.append(suffix);
    }

    public static void l(UnsatisfiedLinkError e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        CmLog.w(tag, sb.toString());
    }

    public static boolean m(String path) {
        // Only tests whether the path exists, so a directory at that path also gives true.
        File file = new File(path);
        return file.exists();
    }
}
