package com.jz.jzdj.ui.login

import com.jz.jzdj.base.BaseWebViewActivity
import unnamed.ActivityHelper

/** An agreement or policy page of the older version, opened by its title and address. */
class PrivacyPolicyActivity : BaseWebViewActivity() {
    override fun getWebUrl(): String? = intent.getStringExtra("url")

    override fun getWebTitle(): String = intent.getStringExtra("title") ?: ""

    override fun getJsMapObject(): Map<String, Any?>? = null

    companion object {
        fun goPage(title: String?, url: String?) {
            ActivityHelper.startActivity(PrivacyPolicyActivity::class.java, mapOf("title" to title, "url" to url))
        }
    }
}
