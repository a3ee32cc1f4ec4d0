package milogin

import android.app.Activity
import com.xiaomi.gamecenter.appjoint.MiCode
import com.xiaomi.gamecenter.appjoint.MiCommplatform
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo

/** Signs the user in to the Xiaomi account and hands a successful result to the listener. */
object MiLoginHelper {
    interface MiLoginListener {
        fun onLoginResult(result: MiAccountInfo)
    }

    fun login(uid: String, activity: Activity, listener: MiLoginListener) {
        MiCommplatform.getInstance().miLogin(activity) { code, account ->
            if (code == MiCode.MI_LOGIN_SUCCESS && account != null) {
                listener.onLoginResult(account)
            }
        }
    }
}
