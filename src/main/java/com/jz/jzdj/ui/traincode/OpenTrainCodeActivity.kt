/*
 * Screen for opening a ride code. The next button proceeds only after the agreement checkbox is
 * ticked, and a stored card number decides between a real-name certification dialog and opening
 * AuthoPromptActivity. Registration runs as a chain of view-model round trips wired in observe:
 * busCodeRegister sends JSON out for encryption, the encrypted result goes to requestBusRegister,
 * the register response goes to requestAesDecrypt, and the decrypted result reaches
 * parseBusRegisterBean. Each step starts only when the previous LiveData emits, so the chain has
 * to begin at busCodeRegister, which the authorization dialog's button calls. A progress dialog
 * follows the view model's submitting flag.
 */
package com.jz.jzdj.ui.traincode

import android.Manifest
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.App
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.constants.URL_BUY_BUS_SERVICE_AGREEMENT
import com.jz.jzdj.model.bean.BusAesBean
import com.jz.jzdj.model.bean.BusRegisterAesBean
import com.jz.jzdj.model.bean.BusRegisterBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.ui.my.AuthenticationActivity
import com.jz.jzdj.view.dialog.BusAuthorizationDialog
import com.jz.jzdj.view.dialog.TipsDialog
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import logging.LogUtil
import permission.PermissionRequester
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.showToast

class OpenTrainCodeActivity : BaseVmActivity<OpenTrainCodeViewModel>() {

    /**
     * Starts at 0, and only the value 1 lets navigateToSuccessIfRegistered open the success
     * screen.
     */
    private var isBusRegister = 0
    /**
     * Toggled by the open_train_check image. While it is false, the next button shows a toast
     * instead of going on.
     */
    private var checkAgreement = false
    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title view is passed to titleBar so it sits clear of the transparent status bar, and
        // statusBarDarkFont(true) draws the status icons dark.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        // The settings above take effect only when init is called, so init stays last.
        immersionBar.init()
    }

    override fun initView() {
        showTitle("开启乘车码")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.back_left)

        findViewById<TextView>(R.id.open_train_code_next_tv).setOnClickListener {
            if(checkAgreement){
                // An empty stored card number counts as not yet certified. Type 0 makes the
                // dialog's confirm action open AuthenticationActivity.
                if(getMkvStrValue("USER_CARD_NO").isEmpty()){
                    showCertificationDialog("您好，开通申活码需要您先完成实名认证","我已知悉，前往【实名认证】",0)
                }else{
                    if(getMkvStrValue("USER_CARD_NO").isEmpty()){
                        showConfirmDialog(
                            "提示", "请先设置支付密码", "取消",
                            "确定"
                        ) { }
                    }else{

                        ActivityHelper.startActivity(AuthoPromptActivity::class.java)}
                }
            }else{
                showToast("请勾选协议")
            }

        }
        findViewById<ImageView>(R.id.open_train_check).setOnClickListener {
            // The if expression both swaps the icon and yields the new flag value, which keeps the
            // image and checkAgreement in step.
            checkAgreement = if(checkAgreement){
                findViewById<ImageView>(R.id.open_train_check).setImageResource(R.mipmap.check_no)
                false
            }else{
                findViewById<ImageView>(R.id.open_train_check).setImageResource(R.mipmap.check_have)
                true
            }
        }
        findViewById<TextView>(R.id.open_train_agreement_tv).setOnClickListener {
            PrivacyPolicyActivity.goPage("乘车码服务协议" , URL_BUY_BUS_SERVICE_AGREEMENT)
        }
    }

    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_open_train_code
    }

    override fun observe() {
        super.observe()
        // Each registration step below is the handler for the previous step's result, so the order
        // of these observers follows the request chain.
        mViewModel.submitting.observe(this, this::onSubmittingChanged)
        mViewModel.userInfoResult.observe(this, this::saveUserInfo)
        mViewModel.upTCStateResult.observe(this, this::navigateToSuccessIfRegistered)
        mViewModel.busRegisterAesResult.observe(this, this::requestBusRegister)
        mViewModel.busCodeRegsterResult.observe(this, this::requestAesDecrypt)
        mViewModel.busRegisterAesDecryptResult.observe(this, this::parseBusRegisterBean)
    }

    private fun onSubmittingChanged(isLoading: Boolean) {
        if(isLoading){
            showProgressDialog(R.string.waiting)
        }else{
            dismissProgressDialog()
        }
    }

    private fun saveUserInfo(data: UserInfoBean) {
        UserInfoStore.saveUserInfoMkv(data)
    }

    /**
     * The emitted Boolean is not read. Only isBusRegister decides, and only the value 1 opens
     * SuccessResultActivity with uiType 0.
     */
    private fun navigateToSuccessIfRegistered(isLoginBus: Boolean) {
        if(isBusRegister != 0){
            if(isBusRegister == 1){

                ActivityHelper.startActivityFinishOther(SuccessResultActivity::class.java, mapOf("uiType" to 0))
            }
        }

    }

    private fun showCertificationDialog(
        message: String,
        confirmMessage: String,
        type: Int,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        // newInstance can return null, so the text, show and listener run only through the safe
        // call.
        BaseDialogFragment.newInstance(TipsDialog::class.java, bundle)
            ?.apply {
                this.setText(message, confirmMessage)
                this.show(this@OpenTrainCodeActivity.supportFragmentManager, TipsDialog::class.java.name)
                this.setOnGoAuthenLister(certificationListener(type))
            }
    }

    /**
     * Any type other than 0 leaves the click with no effect. Type 0 opens AuthenticationActivity
     * with isOnlyShow set to 1.
     */
    private fun certificationListener(type: Int) = object : TipsDialog.IGoAuthenListener {
        override fun onClickAuthen() {
            if (type == 0) {
                ActivityHelper.startActivity(AuthenticationActivity::class.java, "isOnlyShow" to 1)
            }
        }
    }

    private fun showAuthe(){
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val dialog = BaseDialogFragment.newInstance(BusAuthorizationDialog::class.java, bundle)
            ?.apply {
                this.show(
                    this@OpenTrainCodeActivity.supportFragmentManager,
                    "authe_dialog"
                )
            }
        // Whatever btnType the dialog reports, the click starts the registration chain. The
        // listener is attached through a safe call because the dialog may be null.
        dialog?.setOnClickBtnListener(object :BusAuthorizationDialog.OnClickBtnListener{
            override fun onClick(btnType: Int) {
                busCodeRegister()
            }

        } )
    }

    private fun loginBus() {
        // READ_PHONE_STATE must be granted before the login request is built from three stored
        // values. A denial that allows a rationale shows a toast, and any other denial shows a
        // confirm dialog whose callbacks do nothing.
        PermissionRequester(this).addPermission(Manifest.permission.READ_PHONE_STATE).request { result ->
            if (result.granted) {
                val params = ArrayMap<String, String>()
                params["token"] = getMkvStrValue("BUS_TOKEN")
                params["userId"] = getMkvStrValue("BUS_USER_ID")
                params["appUserId"] = getMkvStrValue("USER_UID")
                mViewModel.postLoginBus(this@OpenTrainCodeActivity,params)

            } else if (result.shouldShowRationale) {
                App.instance.showToast("拒绝权限不能使用相应功能")
            } else {
                showConfirmDialog(
                    "开启相关权限", "取消", "确认",
                    { },
                    { }
                )
            }

        }
    }


    /*乘车码注册协议*/
    private fun busCodeRegister(){
        // The payload is serialized to JSON and sent as plaintext to be encrypted. The token field
        // is the current time in milliseconds turned into a string, so 1234567890123 becomes
        // "1234567890123".
        val bean = ArrayMap<String,String>()
        bean["version"] = "1.0"
        bean["token"] = "" + System.currentTimeMillis()
        bean["reqOrgCode"] = "demoorg"
        bean["userName"] = getMkvStrValue("USER_NAME")
        bean["mobile"] = getMkvStrValue("USER_PHONE")
        bean["idNo"] = getMkvStrValue("USER_CARD_NO")
        bean["txnUserId"] = getMkvStrValue("USER_UID")
        bean["responseType"] = ""
        bean["scope"] = ""
        bean["state"] = "demoorgAnd"
        bean["localAppType"] = "0000"
        val s = Gson().toJson(bean)

        LogUtil.log("zhuce")
        val params = ArrayMap<String,String>()
        params["Token"] = getMkvStrValue("ACCESS_TOKEN")
        // This request carries type encrypt. requestAesDecrypt sends the same shape with type
        // decrypt, and both use sign register.
        params["type"] = "encrypt"
        params["string"] = s
        params["sign"] = "register"
        mViewModel.postGetAesData(params)
    }

    /**
     * Runs when the register response arrives. Its encdata goes back with the access token to be
     * decrypted, and that result arrives at parseBusRegisterBean.
     */
    private fun requestAesDecrypt(busAesBean: BusRegisterAesBean) {
        val params = ArrayMap<String,String>()
        params["Token"] = getMkvStrValue("ACCESS_TOKEN")
        params["type"] = "decrypt"
        params["string"] = busAesBean.encdata
        params["sign"] = "register"
        mViewModel.postGetAesDecryptData(params)

    }

    private fun requestBusRegister(busAesBean: BusAesBean) {
        val params = ArrayMap<String,String>()
        // Only the encrypted string from postGetAesData is forwarded, under the key encdata.
        params["encdata"] = busAesBean.string
        mViewModel.postBusRegister(params)
    }

    private fun parseBusRegisterBean(busAesBean: BusAesBean) {
        // Gson throws a JsonSyntaxException if the decrypted string is not valid JSON for
        // BusRegisterBean.
        val busRegisterBean = Gson().fromJson(busAesBean.string, BusRegisterBean::class.java)
    }


}
