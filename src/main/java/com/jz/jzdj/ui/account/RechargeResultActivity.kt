/*
 * Shows a finished recharge. The amount and channel key arrive as Intent extras from the recharge
 * screen: initData reads them and shows the amount, and initView turns the channel key into a
 * display label. The toolbar button labelled 完成 and the back-home button each only call
 * ActivityHelper.finishTopStackActivity.
 */
package com.jz.jzdj.ui.account

import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import com.pellenex.ccdj.R

import unnamed.ActivityHelper
import unnamed.color

class RechargeResultActivity : BaseVmActivity<AccountShenLifeViewModel>() {
    var recharge_amount = ""//充值结果页面参数
    /**
     * initView reads this, so initData must run before it; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recharge_type:String//充值结果页面参数

    override fun layoutRes(): Int = R.layout.activity_recharge_result

    override fun viewModelClass(): Class<AccountShenLifeViewModel> {
        return AccountShenLifeViewModel::class.java

    }

    override fun initData() {
        super.initData()
        // Calling toString on a missing extra yields the text 'null', not an empty string.
        recharge_amount = intent.getStringExtra("recharge_amount").toString()
        recharge_type = intent.getStringExtra("recharge_type").toString()
        findViewById<TextView>(R.id.recharge_result_amount_tv).setText(recharge_amount)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
        }.init()
    }

    override fun initView() {
        super.initView()




        findViewById<TextView>(R.id.tool_bar_right_tv).run {
            visibility = View.VISIBLE
            setText("完成")
            setTextColor(color(R.color.color_02AF66))
        }

        findViewById<TextView>(R.id.modify_pwd_back_home_tv).setOnClickListener(
            View.OnClickListener { view: View -> onBackHomeClick(view) })

        findViewById<TextView>(R.id.tool_bar_right_tv).setOnClickListener(View.OnClickListener { view: View ->
            onToolbarFinishClick(
                view
            )
        })//完成

        // An unrecognised key leaves the label as the layout sets it.
        when(recharge_type){
            "SAND_BAO"->{
                //杉德宝
                findViewById<TextView>(R.id.recharge_pay_type_tv).setText("杉德宝")

            }
            "YUN_UNION"->{
                //云闪付
                findViewById<TextView>(R.id.recharge_pay_type_tv).setText("云闪付")
            }
            "WE_CHAT_PAY"->{
                //微信支付
                findViewById<TextView>(R.id.recharge_pay_type_tv).setText("微信支付")
            }
        }


    }



    private fun onToolbarFinishClick(view: View?) {
        ActivityHelper.finishTopStackActivity()
    }


    private fun onBackHomeClick(view: View?) {
        ActivityHelper.finishTopStackActivity()


    }
}
