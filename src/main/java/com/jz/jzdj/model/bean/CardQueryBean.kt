/*
 * A card's number, amount, type and status; it crosses a Parcel as JSON through JsonParcelable.
 */
package com.jz.jzdj.model.bean

class CardQueryBean(
    var card_no: String = "",
    var card_amount: String = "",
    var card_type: String = "",
    var status: String = "",
) : JsonParcelable() {
    companion object CREATOR : JsonParcelable.Creator<CardQueryBean>(CardQueryBean::class.java)
}
