/*
 * An order's redirect URL, trade number, pay way, amounts, status and subject; its CREATOR lets it
 * cross a Parcel as JSON.
 */
package com.jz.jzdj.model.bean

class CreateOrderQueryBean(
    var redirect_url: String = "",
    var out_trade_no: String = "",
    var pay_way: Int = 0,
    var order_amount: String = "",
    var status: String = "",
    var subject: String = "",
    var total_amount: String = "",
) : JsonParcelable() {
    companion object CREATOR : JsonParcelable.Creator<CreateOrderQueryBean>(CreateOrderQueryBean::class.java)
}
