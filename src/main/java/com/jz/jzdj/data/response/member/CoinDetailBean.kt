/*
 * Holds one coin record linked to a theater by id, with every field nullable, including the ticket
 * count.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class CoinDetailBean(
    val title: String?,
    val created_at: String?,
    val theater_info: String?,
    val tickets: Int?,
    val theater_id: Int?,
    val account_id: Int?,
    val id: Int?,
) {
}
