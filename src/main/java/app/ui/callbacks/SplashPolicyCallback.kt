package app.ui.callbacks

import android.os.Process
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.ui.activity.SplashActivity
import com.umeng.commonsdk.UMConfigure
import app.dialog.PrivacyDialog

/**
 * 隐私协议结果回调。
 *
 * <p>其持有外部 {@link SplashActivity} 和 PrivacyDialog 引用，
 * 处理用户对隐私协议的选择结果：
 * <ul>
 *     <li>同意：写入 {@code uminit} 标记、向友盟 SDK 提交授权结果、调用 {@link AppInitHelper#initSdks}</li>
 *     <li>不同意：关闭弹窗、向友盟 SDK 提交拒绝结果、结束进程</li>
 * </ul>
 */
class SplashPolicyCallback(
    private val activity: SplashActivity,
    private val dialog: PrivacyDialog
) : PrivacyDialog.AgreeListener {
    /**
     * On agreement, uminit is saved before the grant is submitted and the SDKs start. On refusal,
     * the dialog is closed and the refusal submitted first, because the process ends at
     * killProcess.
     */
    override fun onResult(agree: Boolean) {
        if (agree) {
            ConfigPresenter.kv.encode("uminit", true)

            // 提交隐私政策结果
            UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)

            AppInitHelper.initSdks()
        } else {
            dialog.dismiss()

            // 提交隐私政策结果
            UMConfigure.submitPolicyGrantResult(activity.applicationContext, false)

            Process.killProcess(Process.myPid())
        }
    }
}
