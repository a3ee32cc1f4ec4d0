package com.jz.jzdj.data.response

import app.meta.ClassAnnotation
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/** One drama of a category page; itemType 0 is a drama, 1 an ad slot holding tTNativeExpressAd. */
@ClassAnnotation
data class HomeTabItemBean(
    var id: Int? = null,
    var title: String = "",
    var cover_url: String = "",
    var is_over: Int? = null,
    var total: Int = 0,
    var class_all: String = "",
    var introduction: String? = null,
    override var itemType: Int = 0,
    var theater: TheaterDetailItemBean? = null
) : MultiItemEntity {
    @Transient
    var tTNativeExpressAd: TTNativeExpressAd? = null
}
