package loadmore

import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity
import span.LinkSpan

/** The privacy dialog's link to the third-party SDK list. */
class LinkAction : LinkSpan.HandlerCallback {
    override fun onClick(widget: View) {
        BaseWebActivity.WebLauncher.open("第三方SDK目录", "https://docs.example/sdk.html")
    }
}
