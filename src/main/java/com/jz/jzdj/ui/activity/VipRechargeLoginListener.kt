/*
 * Hands a Xiaomi login result to the recharge screen's view model, passing the session id, uid and
 * union id; miInitCallback creates it.
 */
package com.jz.jzdj.ui.activity

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo
import milogin.MiLoginHelper

class VipRechargeLoginListener(val activity: VipRechargeActivity) :
    MiLoginHelper.MiLoginListener {
    override fun onLoginResult(result: MiAccountInfo) {
        activity.viewModel.xiaomiLogin(
            result.sessionId,
            result.uid,
            result.unionId
        )
    }
}
