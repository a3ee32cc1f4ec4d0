// Stand-in for the Xiaomi game-center SDK's analytics reporter (not served): events are only logged.
package com.xiaomi.gamecenter.appjoint.utils;

import android.util.Log;

public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    public static void report(String event, String value) {
        Log.d("AnalyticsReporter", event + " " + value);
    }
}
