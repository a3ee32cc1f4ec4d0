/*
 * Registers the user with an external transit-card service once they consent, then records the
 * result. Tapping confirm sends the registration JSON to an encrypt call. From there, each
 * view-model result observed in observe() starts the next request: submit the ciphertext for
 * registration, decrypt the reply, fetch a customer id, update the account state, then reload user
 * info. The fields expireTime and busAccessToken carry values from the decrypt step to the state
 * update, so that order must hold. The decrypt and customer-id failure branches set submitting to
 * false, which hides the progress dialog.
 */
package com.jz.jzdj.ui.traincode

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.BusAesBean
import com.jz.jzdj.model.bean.BusRegisterAesBean
import com.jz.jzdj.model.bean.BusRegisterBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import logging.LogUtil
import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvStrValue
import unnamed.showToast

class AuthoPromptActivity : BaseVmActivity<OpenTrainCodeViewModel>(){
    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_autho_prompt
    }

    /**
     * Set only in onAesDecryptResult on a "00" reply and read when busUserIdResult succeeds; it
     * stays empty until then.
     */
    private var expireTime : String = ""
    private var busAccessToken : String = ""

    //注册接口：注册数据需先经加密接口加密后提交
    private fun busCodeRegister()
    {
        var dataMap= ArrayMap<String,String>()
        dataMap.put("version","1.0")
        // The request token is the current time in milliseconds as text, so each tap sends a
        // different value.
        dataMap.put("token",""+System.currentTimeMillis())
        dataMap.put("reqOrgCode","YOUR_ORG_CODE")
        dataMap.put("userName",getMkvStrValue("USER_NAME"))
        dataMap.put("mobile",getMkvStrValue("USER_PHONE"))
        dataMap.put("idNo",getMkvStrValue("USER_CARD_NO"))
        dataMap.put("txnUserId",getMkvStrValue("USER_UID"))
        dataMap.put("responseType","")
        dataMap.put("state","YOUR_ORG_CODEAnd")
        dataMap.put("localAppType","0000")
        val json = Gson().toJson(dataMap)
        LogUtil.log("zhuce")
        var params =
            ArrayMap<String, String>()
        // The stored access token authenticates the encrypt call, while "type" and "sign" select
        // the encrypt operation for registration data.
        params.put("Token", getMkvStrValue("ACCESS_TOKEN"))
        params.put("type","encrypt")
        params.put("string", json)
        params.put("sign", "register")
        mViewModel.postGetAesData(params)
    }

    //获取CustomerId
    private fun postGetBusUserId(busAccessToken : String) {
        val dataMap = ArrayMap<String, String>()
        dataMap.put("accessToken", busAccessToken)
        mViewModel.postGetBusUserId(dataMap)
    }

    //刷新用户信息
    private fun postGetUserInfo() {
        val params = ArrayMap<String, String>()
        mViewModel.postGetUserInfo(params)
    }

    /**
     * Both statuses are sent as text; the only caller passes "1" for each, together with the
     * customer id and the saved token and expiry.
     */
    private fun postUpdateTrainCodeState(
        accountState: String,
        openState : String,
        cusId: String,
        expireTime: String
        ,busAccessToken: String
    )
    {
        val params = ArrayMap<String, String>()
        params.put("account_status",accountState)
        params.put("open_status",openState)
        params.put("customer_id",cusId)
        params.put("access_token",busAccessToken)
        params.put("expire_time",expireTime)
        mViewModel.postUpdateTrainCodeState(params)
    }


    /**
     * Each observer feeds one result into the next request, so the calls run as encrypt, register,
     * decrypt, customer id, state update, user info.
     */
    override fun observe() {
        super.observe()

        mViewModel.run {
            submitting.observe(this@AuthoPromptActivity) { onSubmittingChanged(it) }
            busRegisterAesResult.observe(this@AuthoPromptActivity) { onAesEncryptResult(it) }
            busCodeRegsterResult.observe(this@AuthoPromptActivity) { onBusRegisterAesResult(it) }
            busRegisterAesDecryptResult.observe(this@AuthoPromptActivity) { onAesDecryptResult(it) }
            busUserIdResult.observe(this@AuthoPromptActivity) {
                busUserIdBean ->
                if (busUserIdBean.return_msg == "success")
                {
                    // The token and expiry come from the fields saved during the decrypt step, and
                    // the customer id comes from this reply.
                    postUpdateTrainCodeState("1","1",busUserIdBean.userId,expireTime,busAccessToken)
                } else submitting.value = false
                }
            upTCStateResult.observe(this@AuthoPromptActivity) {
                successful ->
                if (successful) {
                    // Reloads user info, whose observer closes this screen; the true posted on
                    // "update_user_info" lets other listeners refresh as well.
                    postGetUserInfo()
                    LiveEventBus.get("update_user_info", Boolean::class.java).post(true)
                }
                else showToast("用户信息更新异常")
            }

            userInfoResult.observe(this@AuthoPromptActivity) {
                userInfo ->
                UserInfoStore.saveUserInfoMkv(userInfo)
                // Closes the top activity and any OpenTrainCodeActivity, then opens the success
                // screen with open_type 0.
                ActivityHelper.finishTopStackActivity()
                ActivityHelper.finish(OpenTrainCodeActivity::class.java)
                ActivityHelper.startActivity(
                    SuccForResultActivity::class.java,
                    mapOf(
                        "title_str" to "授权成功",
                        "success_tip" to "授权成功",
                        "open_type" to 0
                    )
                )
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        com.gyf.immersionbar.ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("授权提示")
        // The span covers indices 3 to 15. "授权" fills indices 0 and 1 and the space is index 2, so
        // the 13-character name that follows is coloured, while the closing phrase keeps the
        // default colour.
        var stringBuilder = SpannableStringBuilder("授权" + " " + "上海公共交通卡股份有限公司获取以下信息为你服务")
        stringBuilder.setSpan(
            ForegroundColorSpan(color(R.color.color_333333)),
            3,
            16,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.autho_bus_tv).text = stringBuilder

        // These three views stay hidden on this screen.
        findViewById<ImageView>(R.id.sand_autho_img).visibility = View.GONE
        findViewById<TextView>(R.id.autho_sand_tv).visibility = View.GONE
        findViewById<TextView>(R.id.sand_autho_huoqu_tv).visibility = View.GONE

        findViewById<TextView>(R.id.authen_confirm_tv).setOnClickListener {
            busCodeRegister()
        }

        findViewById<TextView>(R.id.authon_cancel_tv).setOnClickListener {
            ActivityHelper.finishTopStackActivity()
        }
    }

    /**
     * Driven by submitting; the failure branches set it to false to close the dialog.
     */
    private fun onSubmittingChanged(loading: Boolean) {
        if (loading) showProgressDialog(R.string.waiting)
        else dismissProgressDialog()
    }

    /**
     * The register reply is still encrypted, so its encdata goes back through the same endpoint
     * with type "decrypt".
     */
    private fun onBusRegisterAesResult(aesData : BusRegisterAesBean)
    {
        var params =
            ArrayMap<String, String>()
        params.put("Token", getMkvStrValue("ACCESS_TOKEN"))
        params.put("type","decrypt")
        params.put("string", aesData.encdata)
        params.put("sign", "register")
        mViewModel.postGetAesDecryptData(params)
    }

    /**
     * The encrypted registration string from BusAesBean.string is submitted as encdata.
     */
    private fun onAesEncryptResult(aesData : BusAesBean)
    {
        var params = ArrayMap<String, String>()
        params.put("encdata", aesData.string)
        //注册到总线平台
        mViewModel.postBusRegister(params)
    }

    /**
     * Parses the decrypted JSON into BusRegisterBean. Only respCode "00" continues the chain; any
     * other code shows a toast and stops the spinner.
     */
    private fun onAesDecryptResult(aesData : BusAesBean)
    {
        var busRe = Gson().fromJson(aesData.string, BusRegisterBean::class.java)
        if (busRe.respCode == "00")
        {
            // Saved before requesting the id because the busUserIdResult handler reads these
            // fields.
            expireTime = busRe.expireTime
            busAccessToken = busRe.accessToken
            postGetBusUserId(busRe.accessToken)
        }
        else
        {
            showToast("开通失败请重试")
            mViewModel.submitting.value = false
        }
    }

}
