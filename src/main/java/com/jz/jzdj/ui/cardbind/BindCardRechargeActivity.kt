/*
 * Lets the user bind a card by typing or scanning an authorization code and submitting it. A code
 * passed in the launching intent is stored by initData and copied into the input field by
 * initView, so initData must run first for the prefill to work. The scan button asks for camera
 * permission, opens the scanner for a result, and puts the URI's "code" query parameter into the
 * same field. A bind click checks the length and hands the code to the ViewModel. Observers show a
 * progress dialog while submitting, and on success they broadcast a user-info refresh and open the
 * success screen.
 */
package com.jz.jzdj.ui.cardbind

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.App
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.CardBindBean
import com.jz.jzdj.ui.scancode.ScanCodeActivity
import com.jz.jzdj.ui.traincode.SuccForResultActivity
import com.jz.jzdj.viewmode.BindCardRechageViewModel
import com.pellenex.ccdj.R
import permission.PermissionRequester
import permission.PermissionResult
import unnamed.ActivityHelper
import unnamed.showToast

class BindCardRechargeActivity : BaseVmActivity<BindCardRechageViewModel>() {

    /**
     * Empty means nothing to prefill; it is set only when the intent carries the "scan_result"
     * key.
     */
    private var scan_result: String = ""

    /**
     * Registered as a field at construction, because the result API must be registered before the
     * activity is started. A result other than RESULT_OK, such as a cancelled scan, shows nothing.
     */
    private val startScanActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val scanResult = it.data?.getStringExtra("scanResult") ?: ""
            if (scanResult.isNotEmpty()) {
                val authCode = Uri.parse(scanResult).let { if (it.isHierarchical) it.getQueryParameter("code") else null }
                if(authCode == null){
                    showToast("您扫描的二维码不正确")
                }else{
                    findViewById<EditText>(id.bind_card_auth_code_et).setText(authCode)
                }
                // Skips the fallback toast below, which is reached only when the scan result is
                // empty or missing.
                return@registerForActivityResult
            }
            showToast("您扫描的二维码不正确")
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_bind_card_rechage
    }

    override fun viewModelClass(): Class<BindCardRechageViewModel> {
        // 指定ViewModel类
        return BindCardRechageViewModel::class.java
    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra("scan_result")) {
            // Guarded by hasExtra because toString on a null extra would store the text "null".
            scan_result = intent.getStringExtra("scan_result").toString()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@BindCardRechargeActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("绑卡充值")

        findViewById<TextView>(id.bind_card_recharge_bind_tv).setOnClickListener { onBindClick(it) }
        findViewById<ImageView>(id.bind_scan_img).setOnClickListener { handleScanClick(it) }

        // The button is enabled whenever the field holds at least one character; the 16-character
        // minimum is checked only on click.
        findViewById<EditText>(id.bind_card_auth_code_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(id.bind_card_recharge_bind_tv).isEnabled =
                    findViewById<EditText>(id.bind_card_auth_code_et).text.count() > 0
            }
        })
        // Runs after the watcher is attached, so a prefilled code also enables the bind button.
        if (scan_result.isNotEmpty()) {
            findViewById<EditText>(id.bind_card_auth_code_et).setText(scan_result)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) { onSubmittingChanged(it) }
        mViewModel.bindCardResult.observe(this) { onBindSuccess(it) }
    }

    private fun onSubmittingChanged(it: Boolean) {
        if (it) {
            showProgressDialog(R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    private fun handleScanClick(view: View) {
        openScan()
    }

    private fun onBindClick(view: View) {
        // Only a lower bound is enforced. For example, a 15-character code stops here with a
        // toast, while 16 or more characters are sent.
        if (findViewById<EditText>(id.bind_card_auth_code_et).text.toString().length < 16) {
            showToast("申活卡授权码长度错误")
            return
        } else {

            val params = ArrayMap<String, String>()
            // The code is sent to the ViewModel under the key "card_pwd".
            params["card_pwd"] = findViewById<EditText>(id.bind_card_auth_code_et).text.toString()
            mViewModel.postBindLifeCard(params)
        }
    }
    private fun onBindSuccess(bean: CardBindBean) {
        // Posts true on the "update_user_info" channel so subscribers can refresh user data. The
        // success screen's tip is "成功绑定" followed by bind_amount, and this activity stays open.
        LiveEventBus.get("update_user_info", Boolean::class.javaObjectType).post(true)
        ActivityHelper.startActivity(SuccForResultActivity::class.java, mapOf("title_str" to "绑定成功", "success_tip" to "绑定成功", "open_type" to 1, "tip_two" to StringBuilder().append("成功绑定").append(bean.bind_amount).toString()))
    }

    private fun openScan() {
        // If the permission is granted, the scanner opens through startScanActivity, whose
        // callback fills the code field.
        PermissionRequester(this)
            .request(Manifest.permission.CAMERA)
            .subscribe { permission: PermissionResult ->
                if (permission.granted) {
                    startScanActivity.launch(Intent(this@BindCardRechargeActivity, ScanCodeActivity::class.java))
                    return@subscribe
                }
                // With a rationale available, only a toast is shown. Otherwise a dialog appears
                // whose confirm button opens this app's settings page.
                if (permission.shouldShowRationale) {
                    App.getInstance().showToast("拒绝相机权限不能使用该功能")
                    return@subscribe
                }

                // The first lambda, for cancel, does nothing. The second opens this app's system
                // details page, addressed by a "package:" URI built from packageName.
                showConfirmDialog("请开启相机权限", "取消", "确认", {
                }, {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                })
            }
    }


}
