/*
 * Hands a finished Xiaomi login from MiLoginHelper to the splash screen's view model, passing the
 * session id, uid and union id.
 */
package com.jz.jzdj.ui.activity

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo
import milogin.MiLoginHelper

class SplashLoginListener(val activity: SplashActivity) :
    MiLoginHelper.MiLoginListener {
    override fun onLoginResult(result: MiAccountInfo) {
        activity.viewModel.xiaomiLogin(
            result.sessionId,
            result.uid,
            result.unionId
        )
    }
}
