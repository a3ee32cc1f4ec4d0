/*
 * Turns a Xiaomi account result into an app login by passing the session id, uid and union id to
 * LoginViewModel.xiaomiLogin. It then observes the returned LiveData with LiveDataObserver type 3,
 * tied to the activity's lifecycle.
 */
package app.ui.callbacks

import com.jz.jzdj.ui.activity.LoginMiActivity
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo
import milogin.MiLoginHelper
import app.listeners.LiveDataObserver

/**
 * 小米登录结果回调。
 *
 * <ul>
 *     <li>{@link #onAccountResult(MiAccountInfo)}：调 LoginViewModel.xiaomiLogin 发起登录，并观察返回的 LiveData</li>
 * </ul>
 */
class LoginMiCallback(private val activity: LoginMiActivity) : MiLoginHelper.MiLoginListener {
    /**
     * The cast throws if the activity's view model is not a LoginViewModel, and a null LiveData
     * skips observing.
     */
    override fun onLoginResult(info: MiAccountInfo) {
        (activity.viewModel as LoginViewModel)
            .xiaomiLogin(info.sessionId, info.uid, info.unionId)
            ?.observe(
                activity,
                LiveDataObserver(activity, 3)
            )
    }
}
