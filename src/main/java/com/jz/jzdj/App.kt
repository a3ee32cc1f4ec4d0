package com.jz.jzdj

import android.content.ContextWrapper
import app.dialogs.AppHolder

/**
 * The older version's handle on the running application: [instance] wraps the application that
 * the manifest starts (com.jz.jzdj.app.App), so its toasts and version helpers work on it.
 */
class App private constructor() : ContextWrapper(AppHolder.getAppContext()) {
    companion object {
        @get:JvmName("instanceOf")
        val instance: App by lazy { App() }

        fun getInstance(): App = instance
    }
}
