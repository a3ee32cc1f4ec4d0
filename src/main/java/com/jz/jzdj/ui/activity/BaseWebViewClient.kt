package com.jz.jzdj.ui.activity

import android.webkit.WebViewClient

/** Keeps the pages that a web screen opens inside its own WebView. */
class BaseWebViewClient : WebViewClient()
