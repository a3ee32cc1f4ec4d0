// Stand-in for the Xiaomi game-center data SDK (not served): holds the application that
// MiCommplatform.setApplication hands over.
package com.xiaomi.gamecenter.gamesdk.datasdk.datasdk;

import android.app.Application;

public final class DataSDK {
    public static Application application;

    private DataSDK() {
    }
}
