package com.jz.jzdj.model.bean.venue

/** An order in the list: its venue, price and state, and the booked items by sport. */
class VenueOrderBean(
    var trade_id: String = "",
    var venue_name: String = "",
    var pay_amount: String = "",
    var pay_status: String = "",
    var status_title: String = "",
    var detail: MutableList<VenueOrderListDetailBean>? = null,
) {
    class VenueOrderListDetailBean(
        var sports: String = "",
        var sku_name: String = "",
        var block_list: MutableList<VenueOrderBlockBean>? = null,
    )

    class VenueOrderBlockBean(
        var ground_name: String = "",
        var date: String = "",
        var time: String = "",
        var price: String = "",
        var refund_status: String = "",
    )
}
