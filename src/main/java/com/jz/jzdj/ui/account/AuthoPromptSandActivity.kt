/*
 * Shows an authorization prompt; confirming asks the view model for an identity-verification URL,
 * hands it to SandBaoAuthoPromptActivity as a web page and finishes this activity. Cancel finishes
 * whatever activity ActivityHelper reports as top of the stack. A separate observer on
 * userInfoResult stores the received user info, finishes the top activity and opens a success
 * page. Click and LiveData callbacks go to companion functions that take the activity as a
 * parameter, and submitting drives a progress dialog around requests.
 */
package com.jz.jzdj.ui.account

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.SandPerIdentityVerBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.bean.WebDataBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.traincode.SuccForResultActivity
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.color

class AuthoPromptSandActivity : BaseVmActivity<AccountShenLifeViewModel>() {


    override fun layoutRes(): Int = R.layout.activity_autho_prompt

    override fun viewModelClass(): Class<AccountShenLifeViewModel> = AccountShenLifeViewModel::class.java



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
        showTitle("授权提示")
        // The layout carries three views this screen does not use; hiding them leaves only the
        // authorization text and the two buttons.
        findViewById<ImageView>(R.id.train_code_img).visibility = View.GONE
        findViewById<TextView>(R.id.autho_bus_tv).visibility = View.GONE
        findViewById<TextView>(R.id.train_code_zhixi_tv).visibility = View.GONE

        //展示文字
        val builder = SpannableStringBuilder("授权 杉德宝 获取以下信息为你服务")
        // Span indices are 0-based with an exclusive end, so 3..6 colors characters 3, 4 and 5,
        // the three-character name between the two spaces, with color_333333; INCLUSIVE_EXCLUSIVE
        // would also color text inserted at index 3 but not at index 6.
        builder.setSpan(ForegroundColorSpan(color(R.color.color_333333)), 3, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.autho_sand_tv).text = builder


        findViewById<TextView>(R.id.authen_confirm_tv).setOnClickListener {
            onConfirmClick(this, it)
        }
        findViewById<TextView>(R.id.authon_cancel_tv).setOnClickListener {
            closeOnCancel(it)
        }
    }


    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer { onSubmittingChanged(this, it) })


        //获取杉德宝
        mViewModel.personalIdentityVerifyResult.observe(this, Observer { onIdentityVerified(this, it) })

        //保存请求
        mViewModel.userInfoResult.observe(this, Observer { onUserInfoSaved(it) })
    }



    /**
     * 获取杉德宝地址
     */
    private fun getSandUrl(){
        // Posts with an empty parameter map; the answer arrives through
        // personalIdentityVerifyResult and is handled by onIdentityVerified.
        mViewModel.postPersonalIdentityVerify(ArrayMap<String, String>())
    }

    /**
     * 获取用户信息
     */
    private fun postGetUserInfo(){

        val pos = ArrayMap<String, Any>()
        mViewModel.postGetUserInfo(pos)
    }

    companion object{


        private fun closeOnCancel(view: View){
            ActivityHelper.finishTopStackActivity()
        }

        /**
         * 确认授权
         */

        private fun onConfirmClick(activity: AuthoPromptSandActivity, view: View) {
            activity.getSandUrl()
        }

        private fun onSubmittingChanged(activity: AuthoPromptSandActivity, it: Boolean) {
            if (it) {
                activity.showProgressDialog(R.string.waiting)
            } else {
                activity.dismissProgressDialog()
            }
        }

        private fun onIdentityVerified(
            activity: AuthoPromptSandActivity,
            it: SandPerIdentityVerBean
        ) {
            activity.apply {
                // The verification result's return_url becomes the page URL under a fixed title;
                // the next page is opened through supportFragmentManager before this activity is
                // finished by class through ActivityHelper.
                val bean = WebDataBean("杉德宝身份合规校验", it.return_url)
                SandBaoAuthoPromptActivity.goPage(supportFragmentManager, bean)
                ActivityHelper.finish(AuthoPromptSandActivity::class.java)
            }
        }

        /**
         * 保存用户信息
         */
        private fun onUserInfoSaved(it: UserInfoBean) {
            //先更新 mmkv 的用户信息
            UserInfoStore.saveUserInfoMkv(it)
            // The user info is saved before anything closes; then the top activity is finished and
            // a success page is started with the two titles and open_type 0 as its extras map.
            ActivityHelper.finishTopStackActivity()

            //开启成功页面
            val map: Map<String, Any?> = mapOf(
                Pair("title_str","授权成功"),
                Pair("success_tip","授权成功"),
                Pair("open_type",0)
            )
            ActivityHelper.startActivity(SuccForResultActivity::class.java, map)
        }

    }

}
