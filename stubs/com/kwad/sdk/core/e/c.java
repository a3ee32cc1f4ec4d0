// Stand-in for the log helper of the Kuaishou ad SDK (com.kwad.sdk.core.e.c, as the code names it),
// which Maven Central does not serve. Writes to the Android log.
package com.kwad.sdk.core.e;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
