// Stands in for the GroMore feed-ad view helper (feed.FeedAdViewHelper), which builds a self-rendered
// feed ad's view for each image mode. The stand-in ads are template ads, which render their own view,
// so there is no self-rendered view to build.
package feed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd

object FeedAdViewHelper {
    fun getSmallImageView(context: Context?, parent: ViewGroup, ad: TTFeedAd?): View? = null

    fun getLargeImageView(context: Context?, parent: ViewGroup, ad: TTFeedAd?): View? = null

    fun getGroupImageView(context: Context?, parent: ViewGroup, ad: TTFeedAd?): View? = null

    fun getVideoView(context: Context?, parent: ViewGroup, ad: TTFeedAd?): View? = null

    fun getVerticalImageView(context: Context?, parent: ViewGroup, ad: TTFeedAd?): View? = null
}
