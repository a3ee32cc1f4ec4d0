/*
 * Routes the two buttons of the Alipay confirm dialog: withdraw submits through
 * WithDrawalActivity.submitZfbWithdraw, and the other-account choice opens the activity's
 * real-name dialog.
 */
package app.ui.callbacks

import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.ZfbSureDialog

/**
 * 提现页支付宝确认弹窗回调。
 *
 * <ul>
 *     <li>{@link #onWithdraw()}：调用 {@code submitZfbWithdraw()}</li>
 *     <li>{@link #onOtherAccount()}：调用 {@code WithDrawalActivity.showRealNameDialog(activity)}</li>
 * </ul>
 */
class WithDrawalZfbCallback(private val activity: WithDrawalActivity) :
    ZfbSureDialog.Listener {
    override fun onWithdraw() {
        WithDrawalActivity.submitZfbWithdraw(activity)
    }

    override fun onOtherAccount() {
        activity.showRealNameDialog()
    }
}
