/*
 * Holds one member goods entry with prices, tickets and type fields, plus a mutable checked flag
 * for selection.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

/**
 * Id, tag, both prices and name must be given; nullable counters default to 0, goods_type to 3.
 */
@ClassAnnotation
data class MemberGoodsBean(
    val id: Int?,
    val goods_tag: String?,
    val shop_price: Float?,
    val market_price: Float?,
    val description: String? = "",
    val name: String?,
    var tickets: Int? = 0,
    var send_tickets: Int? = 0,
    var vip_type: Int? = 0,
    var goods_type: Int? = 3,
    var checked: Boolean = false,//是否选择，用作选中处理
)
