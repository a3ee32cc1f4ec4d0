/*
 * Stand-in for the application shell that the app's App class extends (an outside library that is
 * not served). It adds nothing to android.app.Application.
 */
package com.sadfxg.fasg;

import android.app.Application;

public class App extends Application {
    public App(int flags) {
    }
}
