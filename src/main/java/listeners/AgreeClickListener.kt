package listeners

import android.app.Activity
import android.view.View
import com.jz.jzdj.ui.activity.VipRechargeActivity

/** A button click on [target]; [kind] names the button: 2 the recharge button of MineAccountActivity. */
class AgreeClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // 充值: the coin page of the recharge screen.
            2 -> VipRechargeActivity.start(target as Activity, 1)
        }
    }
}
