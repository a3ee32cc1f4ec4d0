package com.jz.jzdj.data.response

import pcdn.PcdnUrlHelper

/** One episode of a drama, as theater_parent/detail lists it. itemType 1 is an ad slot. */
data class TheaterDetailItemBean(
    val id: Int,
    val parent_id: Int,
    val num: Int,
    var son_video_url: String? = "",
    val son_cover_url: String? = "",
    var is_like: Boolean = false,
    var like_num: Int? = 0,
    var share_num: Int? = 0,
    var itemType: Int? = 0,
) {
    /** The address that plays: son_video_url through the PCDN helper; empty without one. */
    val son_video_url_pcdn: String
        get() = if (son_video_url.isNullOrEmpty()) "" else PcdnUrlHelper.getInstance().getPcdnUrl(son_video_url, true)
}
