package com.jz.jzdj.data.response

import app.meta.ClassAnnotation
import pcdn.PcdnUrlHelper

/** One episode of a drama. */
@ClassAnnotation
data class TheaterDetailItemBean(
    var id: Int = 0,
    var parent_id: Int = 0,
    var num: Int = 0,
    var son_video_url: String? = "",
    var son_cover_url: String? = "",
    var is_like: Boolean = false,
    var like_num: Int = 0,
    var share_num: Int = 0,
    var itemType: Int = 0
) {
    val son_video_url_pcdn: String
        get() = if (son_video_url.isNullOrEmpty()) "" else PcdnUrlHelper.getInstance().getPcdnUrl(son_video_url, true)
}
