/*
 * Starts account deletion when the logoff dialog is confirmed. It observes the view model's
 * LiveData with MultiTypeObserver type 2, tied to the activity's lifecycle.
 */
package app.ui.callbacks

import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import app.dialog.LogoffDialog
import app.listeners.MultiTypeObserver

/**
 * 注销账号弹窗按钮点击回调。
 *
 * <ul>
 *     <li>{@link #onClick()}：调 ViewModel 发起注销，并用 {@link MultiTypeObserver} 观察返回的 LiveData</li>
 * </ul>
 */
class LogoffClickListener(private val activity: LogoffActivity) : LogoffDialog.ClickListener {
    override fun onClick() {
        (activity.viewModel as LoginOffViewModel).logoff()?.let {
            it.observe(
                activity,
                MultiTypeObserver(
                    activity,
                    2
                )
            )
        }
    }
}
