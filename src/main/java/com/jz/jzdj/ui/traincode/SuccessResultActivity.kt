/*
 * Shows one of two result panels, chosen by the uiType extra. A value of 0 gives the open-success
 * panel titled 开通成功, and any other value gives the password-changed panel titled 密码修改成功. initData
 * derives the title from uiType, initView applies it and toggles the two LinearLayouts, and
 * onKeyDown sends the back key to a different page for each case. Both cases share the layout
 * activity_open_train_code_result and the same status-bar setup.
 */
package com.jz.jzdj.ui.traincode

import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper

class SuccessResultActivity: BaseVmActivity<OpenTrainCodeViewModel>() {

    // 0：开通成功，其他：密码修改成功
    private var uiType:Int = 0
    private var title_str:String = ""
    override fun initData() {
        super.initData()
        // A missing extra defaults to 0, so the open-success case is shown. Any non-zero value,
        // for example 3, takes the password branch.
        uiType = intent.getIntExtra("uiType",0)
        if(uiType == 0){
            title_str = "开通成功"
        }else{
            title_str = "密码修改成功"
        }
    }

    override fun initView() {
        showTitle(title_str)
        findViewById<Toolbar>(id.tool_bar).setNavigationIcon(R.mipmap.back_left)

        // Exactly one panel is visible at a time, and this branch matches the title chosen in
        // initData.
        if(uiType == 0){
            findViewById<LinearLayout>(id.open_result_ll).visibility = View.VISIBLE
            findViewById<LinearLayout>(id.modify_pwd_result_ll).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(id.open_result_ll).visibility = View.GONE
            findViewById<LinearLayout>(id.modify_pwd_result_ll).visibility = View.VISIBLE
        }

        // The listener is attached for both cases. It makes the same
        // ActivityHelper.startActivityFinishOther call with MainActivity that the back key makes
        // for non-zero types.
        findViewById<TextView>(id.modify_pwd_back_home_tv).setOnClickListener {
            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        // The title view is moved below the transparent status bar. Dark status-bar text is
        // requested, and nothing applies until init at the end.
        bar.titleBar(findViewById<View>(id.title_activity))
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        showStatusBar()
        bar.init()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_open_train_code_result
    }

    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    /**
     * Back is always consumed here, so super never handles it. Type 0 opens TrainCodeV2Activity
     * and closes this page, and every other type goes to MainActivity through startActivityFinishOther. Other keys fall
     * through to default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(uiType == 0){
                ActivityHelper.startActivity(TrainCodeV2Activity::class.java)
                finish()
            }else{
                ActivityHelper.startActivityFinishOther(MainActivity::class.java)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
