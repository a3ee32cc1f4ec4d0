/*
 * Shows a web page whose address and title come from the WebDataBean in the intent's "data" extra;
 * goPage starts the screen with that bean under the same key.
 */
package com.jz.jzdj.ui.account

import androidx.fragment.app.FragmentManager
import com.jz.jzdj.base.BaseWebViewActivity
import com.jz.jzdj.model.bean.WebDataBean
import unnamed.ActivityHelper

/** Sand bao's identity check page, opened with the address that the verify request returned. */
class SandBaoAuthoPromptActivity : BaseWebViewActivity() {
    /**
     * Read again on each access; with no "data" extra the address is null and the title is empty.
     */
    private val dataBean: WebDataBean? get() = intent.getParcelableExtra("data")

    override fun getWebUrl(): String? = dataBean?.webUrl

    override fun getWebTitle(): String = dataBean?.title ?: ""

    override fun getJsMapObject(): Map<String, Any?>? = null

    companion object {
        fun goPage(manager: FragmentManager, dataBean: WebDataBean) {
            ActivityHelper.startActivity(SandBaoAuthoPromptActivity::class.java, manager, mapOf("data" to dataBean))
        }
    }
}
