// Stand-in for noober BackgroundLibrary (not served): views keep the backgrounds their XML gives them.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
