/*
 * Sends a real-name report through reportGameAddiction and awaits it without publishing any
 * result.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.rxHttpRequest
import app.util.AppHelper.reportGameAddiction

class WelfareWebVM: ActionAdViewModel() {
    fun report(userId: String?, realName: String?, idCard: String?) {
        rxHttpRequest {
            onRequest = {
                reportGameAddiction(userId ?: "", realName, idCard ?: "")
                    .await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "report/game_addiction"
        }
    }
}
