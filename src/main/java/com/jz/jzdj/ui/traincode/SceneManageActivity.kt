/*
 * Shows the scene-management screen. The base class inflates activity_scene_manage and binds an
 * OpenTrainCodeViewModel. initView sets the title and attaches a click handler to the pay row, and
 * initImmersionBar lays the title out under a transparent status bar.
 */
package com.jz.jzdj.ui.traincode

import android.util.ArrayMap
import android.view.View
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import unnamed.getMkvStrValue

/**
 *   场景管理页面
 */
class SceneManageActivity :BaseVmActivity<OpenTrainCodeViewModel>(){
    private var checkPay = false

    override fun initView() {
        super.initView()
        showTitle("场景管理")
        findViewById<RelativeLayout>(id.scene_manage_pay_rl).setOnClickListener {
            // 组装支付参数，目前尚未提交
            val params = ArrayMap<String, String>()
            params["accessToken"] = getMkvStrValue("BUS_ACCESS_TOKEN")
            params["payChannel"] = "ALI"
            params["preReleaseOrderId"] = ""
        }
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this, false)
        // titleBar shifts the title view down by the status-bar height, so the transparent bar
        // drawn over the content does not cover it.
        bar.titleBar(findViewById<View>(id.title_activity))
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        showStatusBar()
        // None of the settings above apply until init is called, so it stays last in the chain.
        bar.init()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_scene_manage
    }

    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }
}
