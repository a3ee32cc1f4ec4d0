/*
 * Shows a result page whose buttons and exits depend on the open_type extra. initData reads the
 * extras into fields and sets view visibility for each type. initView copies those fields into the
 * title and tip views and wires both buttons, so it sees filled fields only if initData ran first.
 * Type 0 confirms and goes on to TrainCodeV2Activity, type 1 confirms by closing, and type 2 hides
 * confirm and shows a green 完成 that heads to MainActivity.
 */
package com.jz.jzdj.ui.traincode

import android.view.View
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
import unnamed.color

class SuccForResultActivity: BaseVmActivity<OpenTrainCodeViewModel>() {
    // 0、1、2 三种打开方式，决定按钮与跳转
    private var openType:Int = 0
    private var title_str:String = ""
    private var success_tip:String = ""
    private var success_tip_two:String = ""

    override fun initData() {
        super.initData()
        openType = intent.getIntExtra("open_type",0)
        if(openType==1){
            findViewById<TextView>(id.result_tip_two_tv).visibility = View.VISIBLE
            // Only type 1 reads tip_two, so for other types success_tip_two keeps its default.
            // Calling toString() on a missing extra gives the text "null".
            success_tip_two = intent.getStringExtra("tip_two").toString()
        }else if(openType==2){
            findViewById<TextView>(id.result_confirm_tv).visibility = View.GONE
            findViewById<TextView>(id.tool_bar_right_tv).visibility = View.VISIBLE
            findViewById<TextView>(id.tool_bar_right_tv).text = "完成"
            findViewById<TextView>(id.tool_bar_right_tv).setTextColor(color(R.color.color_2BA639))
        }
        title_str = intent.getStringExtra("title_str").toString()
        success_tip = intent.getStringExtra("success_tip").toString()

    }
    override fun initView() {
        super.initView()
        showTitle(title_str)

        if(openType==2){
            // Type 2 shows no toolbar navigation icon, which leaves the 完成 button as its toolbar
            // exit.
            findViewById<Toolbar>(id.tool_bar).navigationIcon = null
        }

        findViewById<TextView>(id.result_tip_tv).text = success_tip
        findViewById<TextView>(id.result_tip_two_tv).text = success_tip_two

        // The listener is attached for every type, but onTopRightClick acts only when openType is
        // 2. For any other type the click does nothing.
        findViewById<TextView>(id.tool_bar_right_tv).setOnClickListener { onTopRightClick() }

        findViewById<TextView>(id.result_confirm_tv).setOnClickListener {
            onConfirmClick()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(findViewById<View>(id.title_activity))
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        showStatusBar()
        bar.init()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_succ_for_result
    }

    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    private fun onTopRightClick(){
        if(openType==2){
            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
        }
    }

    private fun onConfirmClick(){
        // Type 1 only calls finishTopStackActivity, while type 0 also starts TrainCodeV2Activity
        // after it. Type 2 hides this button, and any other value makes the click do nothing.
        if(openType==1){
            ActivityHelper.finishTopStackActivity()
        }else if(openType==0){
            ActivityHelper.finishTopStackActivity()
            ActivityHelper.startActivity(TrainCodeV2Activity::class.java)
        }
    }

}
