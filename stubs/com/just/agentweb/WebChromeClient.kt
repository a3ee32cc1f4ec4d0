// Stand-in for AgentWeb's WebChromeClient (not on Maven Central): the platform client plus the older file-chooser calls (the platform has the three-argument one).
package com.just.agentweb

import android.net.Uri
import android.webkit.ValueCallback

open class WebChromeClient : android.webkit.WebChromeClient() {
    open fun openFileChooser(valueCallback: ValueCallback<Uri>?) {}

    open fun openFileChooser(valueCallback: ValueCallback<*>?, acceptType: String?) {}
}
