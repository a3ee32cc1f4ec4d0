package com.jz.jzdj.base

import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.jz.jzdj.ui.account.SandLifeWebActivity

/** The bridge "SandApp" of the Sand web pages: a page that asks to pay opens the app's pay-password dialog. */
open class BaseJSInterface(val agentWeb: AgentWeb, val activity: SandLifeWebActivity) {
    @JavascriptInterface
    fun showPwd(msg: String) {
        activity.runOnUiThread { activity.showPwd(msg) }
    }
}
