/*
 * Holds one order record with all fields nullable: goods, order number, status, float amount and
 * tickets, with account_id held as a String.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class OrderDetailBean(
    val goods: MemberGoodsBean?,
    val created_at: String?,
    val order_sn: String?,
    val status: String?,
    val account_id: String?,
    val order_mount: Float?,
    val id: Int?,
    val tickets: Int?,
) {
}
