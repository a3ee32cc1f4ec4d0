package listeners

import android.app.Activity
import android.view.View
import app.ui.callbacks.LoginMiCallback
import com.jz.jzdj.ui.activity.LoginMiActivity
import com.jz.jzdj.ui.activity.VipRechargeActivity
import com.lib.base_module.User
import com.lib.dsbridge.ui.WebActivity
import milogin.MiLoginHelper
import toast.ToastUtil

/**
 * A button click on [target]; [kind] names the button: 1 the Xiaomi login of LoginMiActivity (once the
 * agreement is ticked), 2 the recharge button of MineAccountActivity, 5 the close button of a web page.
 */
class AgreeClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as LoginMiActivity).let {
                if (!it.binding.checkBtn.isSelected) ToastUtil.show("请阅读并勾选协议")
                else MiLoginHelper.login(User.get()?.user_id ?: "", it, LoginMiCallback(it))
            }
            // 充值: the coin page of the recharge screen.
            2 -> VipRechargeActivity.start(target as Activity, 1)
            5 -> (target as WebActivity).onBackPressed()
        }
    }
}
