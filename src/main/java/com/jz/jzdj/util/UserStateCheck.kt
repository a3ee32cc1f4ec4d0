package com.jz.jzdj.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.TipsDialog
import unnamed.getMkvStrValue

/** Whether the user may buy: signed in, real name given and pay password set; else a tip says what is missing. */
object UserStateCheck {
    fun checkUserState(manager: FragmentManager): Boolean {
        val missing = when {
            getMkvStrValue("ACCESS_TOKEN").isEmpty() -> "请先登录"
            getMkvStrValue("USER_CARD_NO").isEmpty() -> "您未完成实名认证"
            getMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD") == "0" -> "请先设置支付密码"
            else -> return true
        }
        val args = Bundle()
        args.putBoolean("dialog_back", true)
        val dialog = BaseDialogFragment.newInstance(TipsDialog::class.java, args) as TipsDialog?
        dialog?.setText(missing, "我知道了")
        dialog?.show(manager, TipsDialog::class.java.name)
        return false
    }
}
