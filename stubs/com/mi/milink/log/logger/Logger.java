// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.log.logger;

import android.util.Log;

public class Logger {
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    public void w(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
