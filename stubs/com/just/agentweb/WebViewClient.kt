// Stand-in for AgentWeb's WebViewClient (not on Maven Central).
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
