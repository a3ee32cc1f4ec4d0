package com.jz.jzdj.data.response

import app.meta.ClassAnnotation
import app.loadmore.AppHelper

/**
 * Being a data class with var fields, changing any of them changes equals and hashCode.
 */
@ClassAnnotation
data class TheaterDetailBean(
    val cover_url: String,
    val id: Int,
    val is_copy: Int,
    val is_over: Int,
    val jump_ids: String,
    val status: Int,
    val theaters: List<TheaterDetailItemBean>,
    val title: String,
    val total: Int,
    var ad_unlock_number: Int,
    val checkpoint: Int,
    var unlock_num: Int,
    var currentPlayVideo: Int? = 0, //当前的剧集位置
    var currentPlayVideoUrl: String? = "", //当前的播放链接
    var kb: Int?, //观看当前集所需的金币数
    var unlock_type: Int?, //解锁类型
    var front_checkpoint: Int?,
    var front_checkpoint_num: Int?, //未登录前的限制集数
    var front_checkpoint_duration: String?, //未登录前的限制时长
    var is_share: String?, //是否可分享
    var share_url: String?, //分享跳转链接
    var introduction: String?, //简介
    var share_num: Int?, //分享次数
    var share_title: String?, //分享文案
    var share_cover: String?, //分享封面
    var share_introduction: String?, //分享简介
    var latest_watch_second: Int = 0, //最后一次观看时间
    var latest_watch_theater_id: Int = 0, //最后一次观看剧id
    var like_num: Int? = 0, //点赞
    var is_collect: Int = 0, //是否收藏 (1是0否）
){

    /**
     * Returns unlock_num, the unlocked count that the server sends and each unlock raises, and logs it on every call.
     */
    val unlock: Int get() {
        AppHelper.logObject("解锁集数$unlock_num curNum", "TheaterDetailBean")
        return unlock_num
    }

    /**
     * Only exactly 1 counts as followed; 0 by default and any other value read as not followed.
     */
    fun isFollow(): Boolean = is_collect == 1
}
