/*
 * Helpers around OkHttp that buffer a response body in memory, close several resources while
 * skipping nulls, and find the library's user agent. The user agent is found once by reflection
 * and cached in a static field. compareVersion reads that field through getUserAgent.
 */
package net.jalvovia;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;

public final class OkHttpUtil {

    /**
     * Null until the first getUserAgent call. Once set, it is returned as is, so assigning it
     * directly bypasses the lookup.
     */
    public static String userAgent;

    public static ResponseBody copyBody(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        // Reads the whole source into memory, which leaves the original body exhausted. The copy
        // reuses the original's content type and length.
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                Util.closeQuietly(closeable);
            }
        }
    }

    public static String getUserAgent() {
        if (userAgent != null) {
            return userAgent;
        }
        // Tries three sources in turn: a static userAgent field on Util, then a field on
        // okhttp3.internal.Version, then that class's userAgent() method. Any failure falls
        // through to the next source, and if all three fail the fixed string is used.
        try {
            byte[] empty = Util.EMPTY_BYTE_ARRAY;
            Field userAgentField = Util.class.getDeclaredField("userAgent");
            userAgent = (String) userAgentField.get(null);
            return userAgent;
        } catch (Throwable ignored) {
        }
        try {
            Class<?> versionClass = Class.forName("okhttp3.internal.Version");
            try {
                Field userAgentField = versionClass.getDeclaredField("userAgent");
                userAgent = (String) userAgentField.get(null);
            } catch (Exception ignore) {
                Method userAgentMethod = versionClass.getDeclaredMethod("userAgent");
                userAgent = (String) userAgentMethod.invoke(null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            userAgent = "okhttp/4.2.0";
        }
        return userAgent;
    }

    /**
     * Compares the text after the last slash of the user agent, segment by segment: a longer
     * segment counts as larger, segments of equal length compare as text, and if all shared
     * segments match, more segments wins. Only the sign matters. For okhttp/4.9.0 against 4.10,
     * "9" is shorter than "10", giving -1.
     */
    public static int compareVersion(String version) {
        String[] agent = getUserAgent().split("/");
        String[] agentSegments = agent[agent.length - 1].split("\\.");
        String[] versionSegments = version.split("\\.");

        int limit = Math.min(agentSegments.length, versionSegments.length);
        int diff = 0;
        for (int i = 0; i < limit; i++) {
            String a = agentSegments[i];
            String b = versionSegments[i];
            diff = a.length() - b.length();
            if (diff == 0) {
                diff = a.compareTo(b);
            }
            if (diff != 0) {
                break;
            }
        }
        return diff == 0 ? agentSegments.length - versionSegments.length : diff;
    }
}
