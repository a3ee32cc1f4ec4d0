/*
 * Carries one recommended video with its share, like and collect state. It also derives a playback
 * address and a kind/target pair chosen from material_id or theater_id.
 */
package com.jz.jzdj.data.response

import app.meta.ClassAnnotation
import pcdn.PcdnUrlHelper

@ClassAnnotation
data class RecommendVideoBean(
    val parent_id: Int,
    val title: String,
    var video_url: String?,
    val theater_parent_total: Int,
    var num: Int,
    val is_over: Int,
    val cover_url: String?,
    val material_id: Int = 0,
    val theater_id: Int = 0,
    var isCollect: Boolean = false,    //收藏
    var share_url: String? = "",
    var share_title: String? = "",
    var share_cover: String? = "",
    var share_introduction: String? = "",
    var like_num: Int? = 0,
    var share_num: Int? = 0,
    var is_like: Boolean = false,     //是否点赞了
    var introduction: String? = "",  //简介
    var class_name: String = "",

    ) {
    /**
     * Recomputed on every read from the current video_url. Null or empty gives "", and anything
     * else gives the helper's result for video_url and true.
     */
    var video_url_pcdn: String = ""    //pcdn 最终播放的地址
        get() {
            return if (video_url.isNullOrEmpty()) {
                ""
            } else {
                PcdnUrlHelper.getInstance().getPcdnUrl(video_url, true)
            }
        }

    /**
     * material_id takes priority over theater_id: material_id 5 with theater_id 9 gives kind 3 and
     * targetId 5. Both zero gives 0 for both.
     */
    val kind: Int get() {
        return if (material_id != 0) 3 else if (theater_id != 0) 2 else 0
    }

    val targetId: Int get() {
        return if (material_id != 0) material_id else if (theater_id != 0) theater_id else 0
    }
}
