/*
 * Holds one coin top-up record: nullable goods, ticket count, payment method name and creation
 * time string.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class CoinAddDetailBean(
    val Goods: MemberGoodsBean?,
    val id: Int?,
    val tickets: Int?,//获得得书币充值
    val account_id: Int?,
    val title: String?,
    val name: String?,//充值方式
    val created_at: String?,
)
