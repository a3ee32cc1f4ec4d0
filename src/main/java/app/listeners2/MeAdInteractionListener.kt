/*
 * Handles interaction events from an express ad shown on the Me fragment. Only a click has an
 * effect: it marks the fragment's ad config action record as clicked. The show and render
 * callbacks only read the fragment context.
 */
package app.listeners2

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.action.ActionUtil
import com.jz.jzdj.ui.fragment.MeFragment

class MeAdInteractionListener(
    private val fragment: MeFragment,
    private val adConfig: AdConfigBean?
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        //广告被点击
        val mContext = fragment.context
        // When getUserActionAdBean returns null for this config, the click is not recorded.
        ActionUtil.getUserActionAdBean(adConfig)?.let {
            it.click = 1
            it.eventType = 1
        }
    }

    override fun onAdShow(view: View, type: Int) {
        //广告展示
        val mContext = fragment.context
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        val mContext = fragment.context
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        val mContext = fragment.context
    }

}
