/*
 * Stateless static helpers that fold repeated small expressions into single calls: integer
 * arithmetic, chained builder calls, concatenation of strings and numbers, and appends to a
 * caller's StringBuilder before its text is returned or logged. Methods that take a StringBuilder
 * change it in place, so the caller's buffer keeps the appended text after the call.
 */
package android.support.v4.media;

import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;

public final class a_2 {
    /**
     * Integer division truncates toward zero before value is added. For example, delta 10, ref 3,
     * ratio 2 and value 1 give 7 / 2 + 1 = 4. A ratio of zero throws ArithmeticException.
     */
    public static int a(int delta, int ref, int ratio, int value) {
        return (delta - ref) / ratio + value;
    }

    public static com.kwad.sdk.commercial.a_2 b(String eventId, double value, String eventType, String scene) {
        return com.kwad.sdk.commercial.a_2.zr().ci(eventId).i(value).L(eventType, scene);
    }

    public static ReportInfo.Builder c(String boardName) {
        return new ReportInfo.Builder().a(boardName);
    }

    public static String d(Class contextType, StringBuilder sb) {
        sb.append(contextType.getName());
        return sb.toString();
    }

    public static String e(String prefix, int value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String f(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    public static String h(StringBuilder sb, long timestamp, String text) {
        sb.append(timestamp);
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder i(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * The whole buffer is logged at info level under tag, including anything sb held before text
     * was appended.
     */
    public static void j(StringBuilder sb, String text, String tag) {
        sb.append(text);
        TTVideoEngineLog.i(tag, sb.toString());
    }

    public static void k(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String l(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(suffix);
        return sb.toString();
    }
}
