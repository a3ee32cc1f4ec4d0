package app.listeners2

import android.os.CountDownTimer
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.ext.dismissLoading

/** How long a reward ad may take to load: when it runs out, the loading dialog on top closes. */
class CountDownHelper : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        ActivityUtils.getTopActivity()?.dismissLoading()
    }
}
