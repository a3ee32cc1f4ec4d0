// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.log;

import android.util.Log;

import com.mi.milink.log.logger.Logger;

public final class MiLinkLog {
    private static final Logger LOGGER = new Logger();

    private MiLinkLog() {
    }

    public static Logger get(int id) {
        return LOGGER;
    }

    public static void e(String tag, String format, Throwable throwable, Object... args) {
        Log.e(tag, String.format(format, args), throwable);
    }
}
