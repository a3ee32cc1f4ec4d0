/*
 * Static helpers for arithmetic, substring trimming, building strings and StringBuilders, logging
 * through several loggers, and copying one engine config value into an event logger as a feature.
 * None keeps state. The StringBuilder variants return fresh builders so the caller can keep
 * chaining.
 */
package android.support.v4.media;

import androidx.fragment.app.Fragment;

import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.log.IVideoEventLogger;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.xiaomi.onetrack.util.p_2;

public final class e_2 {
    public static int b(String name, int baseHash, int count) {
        // Sums, then multiplies. For example, name "a" (hash 97), baseHash 3 and count 2 give (3 +
        // 97) * 2 = 200. Overflow wraps silently.
        return (baseHash + name.hashCode()) * count;
    }

    public static String c(String path, int cutLength, int startIndex) {
        // Drops startIndex characters from the front and cutLength characters from the end. For
        // example, "abcdef" with startIndex 1 and cutLength 2 gives "bcd".
        return path.substring(startIndex, path.length() - cutLength);
    }

    public static String d(String prefix, int sub, String mid, int add) {
        return prefix + sub + mid + add;
    }

    public static String e(String prefix, long timeMillis) {
        return prefix + timeMillis;
    }

    public static String f(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static StringBuilder g(String prefix, int sub, String mid, int add, String suffix) {
        return new StringBuilder().append(prefix).append(sub).append(mid).append(add).append(suffix);
    }

    public static StringBuilder h(String prefix, long timeMillis, String suffix) {
        return new StringBuilder().append(prefix).append(timeMillis).append(suffix);
    }

    public static StringBuilder i(String key, String token) {
        return new StringBuilder().append(key).append(token);
    }

    public static StringBuilder j(String name, String operation, String resId, String suffix, String url) {
        return new StringBuilder().append(name).append(operation).append(resId).append(suffix).append(url);
    }

    public static void k(TTVideoEngineImpl engine, int key, int defaultValue, IVideoEventLogger logger, String label) {
        // The value passed to the logger under label comes from engine.getConfigInt(key,
        // defaultValue).
        logger.addFeature(label, engine.getConfigInt(key, defaultValue));
    }

    public static void l(Exception e, StringBuilder msgBuilder, String tag) {
        msgBuilder.append(e.toString());
        p_2.b(tag, msgBuilder.toString());
    }

    public static void m(String key, String value, String tag) {
        String logLine = new StringBuilder(key).append(value).toString();
        com.kwad.sdk.core.e.c.d(tag, logLine);
    }

    public static void n(StringBuilder sb, int value, String tag) {
        sb.append(value);
        TTVideoEngineLog.i(tag, sb.toString());
    }

    public static float a(float ratio, float start, float end, float progress) {
        // For example, ratio 0.5, start 0.25, end 2 and progress 1 give (0.5 - 0.25) * 2 + 1 =
        // 1.5.
        return (ratio - start) * end + progress;
    }
}
