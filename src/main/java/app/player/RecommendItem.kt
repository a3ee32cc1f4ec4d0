package app.player

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource

/**
 * One page of a swiping list: type 0 plays [source] (the feed's [bean] or the player's
 * [theaterItem]), any other type is an ad slot, which holds [ad] once one is shown there.
 */
class RecommendItem(
    @JvmField var source: DirectUrlSource?,
    @JvmField var type: Int?
) {
    @JvmField
    var bean: RecommendVideoBean? = null

    @JvmField
    var theaterItem: TheaterDetailItemBean? = null

    @JvmField
    var ad: TTFeedAd? = null
}
