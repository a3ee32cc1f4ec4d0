package com.jz.jzdj.ui.activity

import android.app.Activity
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import java.lang.ref.WeakReference

/**
 * Login from anywhere: the carrier's one-key login page first; where that cannot be had, the
 * phone-and-code login page.
 */
object LoginOneKeyUtil {
    @JvmField
    var verifyHelper: UMVerifyHelper? = null

    @JvmField
    var cachedHelper: UMVerifyHelper? = null

    private var authPageShowing = false

    @JvmStatic
    fun isAuthPageShowing(): Boolean = authPageShowing

    fun login(activity: Activity) {
        authPageShowing = true
        val activityRef = WeakReference(activity)
        val helper = UMVerifyHelper.getInstance(activity.applicationContext, object : UMTokenResultListener {
            override fun onTokenSuccess(result: String) {
                authPageShowing = false
            }

            override fun onTokenFailed(result: String) {
                authPageShowing = false
                verifyHelper?.quitLoginPage()
                activityRef.get()?.let { RouterJump.toLogin(it) }
            }
        })
        verifyHelper = helper
        cachedHelper = helper
        helper.getLoginToken(activity, 5000)
    }

    /** Opens the login unless the user is logged in; true when it was opened. */
    fun startLogin(activity: Activity): Boolean {
        if (User.get()?.isLogin == true) return false
        login(activity)
        return true
    }

    /** Runs [block] for a logged-in user; otherwise opens the login. */
    fun isLogin(activity: Activity, block: () -> Unit) = loginThen(activity, block)

    /** Runs [block] at once for a logged-in user; otherwise opens the login. */
    fun loginThen(activity: Activity, block: () -> Unit) {
        if (User.get()?.isLogin == true) block() else login(activity)
    }
}
