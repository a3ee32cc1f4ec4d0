/*
 * Shows the splash layout and paints the tv_info text with a two-color horizontal gradient. After
 * 100 ms it decides where to go. While the stored isNotAgreePrivacy flag is true, which is also
 * its default, a PrivacyDialog must be accepted first. Accepting stores false so later launches
 * skip the dialog; declining ends the process. toMain then initializes the app SDKs, opens
 * WelcomeActivity on first entry or MainActivity2 otherwise, and calls ActivityHelper.finish for
 * the splash.
 */
package com.jz.jzdj.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Process
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.App
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PrivacyDialog
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.getSpValue
import unnamed.putSpValue

class SplashActivity : BaseActivity() {

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            s(R.color.color_FFFFFF)
            this@SplashActivity.showStatusBar()
        }.m()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTextViewStyles(findViewById(id.tv_info))
        // The check runs on the main thread through the decor view's message queue, 100 ms after
        // onCreate.
        window.decorView.postDelayed({
            if(getSpValue(context = this, key = "isNotAgreePrivacy", defaultVal = true)){
                showPrivacyDialog()
            } else {
                toMain()
            }
        }, 100)
    }

    private fun setTextViewStyles(textView: TextView) {

        // The gradient spans textSize times the character count, as an estimate of the text width.
        // For example, 16 px text of 5 characters spans 0 to 80 px, and CLAMP keeps the end color
        // past that.
        val shader = LinearGradient(
            0f,
            0f,
            textView.paint.textSize * textView.text.length,
            0f,
            Color.parseColor("#FFFF68FF"),
            Color.parseColor("#FFFED732"),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
        textView.invalidate()
    }

    private fun showPrivacyDialog() {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        // If newInstance does not yield a PrivacyDialog, the ?. calls below skip both the listener
        // and show, and no navigation follows.
        val dialog = BaseDialogFragment.newInstance(PrivacyDialog::class.java, bundle)
                as PrivacyDialog?
        dialog?.setOnClickListener(object : PrivacyDialog.IOnClickInterface {
            override fun onClick(ok: Boolean) {
                if (ok) {
                    putSpValue(context = this@SplashActivity, key = "isNotAgreePrivacy", value = false)
                    //阅读同意隐私协议
                    toMain()
                } else {
                    finish()
                    // Killing this process after finish ends the app entirely instead of only
                    // closing this screen.
                    Process.killProcess(Process.myPid())
                }
            }
        })
        dialog?.show(
            supportFragmentManager,
            SplashActivity::class.simpleName

        )
    }

    private fun toMain(){
        // SDK setup runs only after privacy consent, either here or on a later launch where
        // consent is already stored.
        App.instance.initSDK()
        //是否第一次进入
        val isFirst = getSpValue(context = this, key = "IS_FIRST_ENTER", defaultVal = true)
        if (isFirst) {
            // IS_FIRST_ENTER is set to false by WelcomeActivity.goMain, so the welcome pages
            // appear until the user leaves them once.
            ActivityHelper.startActivity(WelcomeActivity::class.java)
        } else {
            ActivityHelper.startActivity(MainActivity2::class.java)
        }
        ActivityHelper.finish(SplashActivity::class.java)
    }

}
