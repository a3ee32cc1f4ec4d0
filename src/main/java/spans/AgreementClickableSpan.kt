package spans

import android.text.style.ClickableSpan
import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity

/** The 《会员服务协议》 link of the recharge page: a tap opens the agreement in the web page. */
class AgreementClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        BaseWebActivity.WebLauncher.open("会员服务协议", "https://agreement.example/vip-agreement.html")
    }
}
