/*
 * Shows an authorization prompt that stands before a web page needing a stored user key. The
 * companion goPage checks the persisted LIFE_SAND_WEB_KEY value. With a key, it writes the key
 * into the WebDataBean and opens SandLifeWebActivity directly. Without one, it starts this
 * activity with the bean under "data". initData reads the bean back. Confirming hands it to
 * SandLifePhoneChooseActivity, and declining closes this screen.
 */
package com.jz.jzdj.ui.account

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.WebDataBean
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import unnamed.ActivityHelper
import unnamed.getMkvStrValue

class SandLifeAccountActivity : BaseVmActivity<AccountShenLifeViewModel>() {

    /**
     * Stays null when the "data" extra is absent, in which case the confirm button does nothing.
     */
    var dataBean: WebDataBean? = null

    private var phone: String = ""
    override fun initData() {
        super.initData()
        dataBean = intent.getParcelableExtra("data")
        // An absent "phone" extra becomes the text "null", not an empty string.
        phone = intent.getStringExtra("phone").toString()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
        showTitle("授权提示")
        findViewById<TextView>(R.id.tv_confirm_authorization).setOnClickListener {
            openPhoneChooserLogic(this, it)
        }
        findViewById<TextView>(R.id.tv_not_authorized).setOnClickListener {
            finishOnClickLogic(it)
        }
    }

    private fun openPhoneChooserLogic(activity: SandLifeAccountActivity, view: View) {
        // Without a bean there is nothing to pass on, so the tap is ignored.
        activity.dataBean ?: return
        SandLifePhoneChooseActivity.goPage(
            activity.supportFragmentManager,
            activity.dataBean!!
        )
    }

    private fun finishOnClickLogic(view: View) {
        // Closed through ActivityHelper by class rather than by calling finish on this instance.
        ActivityHelper.finish(SandLifeAccountActivity::class.java)
    }

    override fun viewModelClass(): Class<AccountShenLifeViewModel> {
        return AccountShenLifeViewModel::class.java
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_sand_life_account
    }

    companion object {
        // 已有授权 key 时直接打开网页，否则先进入授权提示页
        fun goPage(manager: FragmentManager, dataBean: WebDataBean?) {
            // A null bean opens no screen at all.
            dataBean ?: return
            val userKey = getMkvStrValue("LIFE_SAND_WEB_KEY")
            // A null key and an empty key both count as not yet authorized.
            if (userKey.isNullOrEmpty()) {
                ActivityHelper.startActivity(
                    SandLifeAccountActivity::class.java,
                    manager,
                    mapOf(
                        "data" to dataBean,
                    )
                )
            } else {
                // Copies the stored key into the bean so the web page receives it.
                dataBean.userkey = userKey
                SandLifeWebActivity.goPage(
                    manager,
                    dataBean
                )
            }
        }
    }
}
