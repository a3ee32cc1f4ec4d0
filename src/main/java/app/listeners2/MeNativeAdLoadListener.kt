/*
 * Takes the first ad the SDK returns for the Me fragment, attaches the interaction and video
 * listeners, and puts its view into the fragment's ad container. It renders the ad only after the
 * view is attached. A failed load is ignored.
 */
package app.listeners2

import app.dialogs.AppCallbacks
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.jzdj.ui.fragment.MeFragment

class MeNativeAdLoadListener(
    private val fragment: MeFragment
) : TTAdNative.NativeExpressAdListener {

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // A null or empty list ends here, so ads[0] below always has an element.
        if (ads == null || ads.size < 1) {
            return
        }
        val nativeExpressAd: TTNativeExpressAd? = ads[0]
        val adConfig =  fragment.adConfig
        nativeExpressAd?.setExpressInteractionListener(MeAdInteractionListener(fragment, adConfig))
        nativeExpressAd?.setVideoAdListener(AppCallbacks)
        val expressAdView = nativeExpressAd?.expressAdView
        expressAdView?.apply {
            // The container is cleared first, so each load replaces the previous ad rather than
            // stacking a second one.
            fragment.binding.adContainer.removeAllViews()
            // The view is added only if it has no parent, and render runs only after the add. If
            // the view already sits in another parent, the container stays empty and the ad is not
            // rendered.
            if (parent == null) {
                fragment.binding.adContainer.addView(this)
                nativeExpressAd?.render()
            }
        }
    }

    override fun onError(code: Int, message: String?) {
    }

}
