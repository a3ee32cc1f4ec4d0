package com.jz.jzdj.model.bean.venue

import com.jz.jzdj.model.bean.JsonParcelable

/** An order's detail: its payment, booker and venue with the booked items. */
class VenueOrderDetailBean(
    var pay_info: PayInfo? = null,
    var user_info: UserInfo? = null,
    var venue_info: VenueInfo? = null,
) {
    class PayInfo(var pay_amount: String = "", var pay_status: String = "", var status_title: String = "", var wait_pay_time: Int? = null)
    class UserInfo(var user_name: String = "", var user_phone: String = "")
    class VenueInfo(var venue_name: String = "", var address: String = "", var sport_name: String = "", var list: MutableList<VenueListBean>? = null)
    /** The entry code of one booked item, with what the pass shows. */
    class QcodeInfo(
        var qcode_url: String = "",
        var user_name: String = "",
        var user_phone: String = "",
        var date: String = "",
        var time: String = "",
        var ground_name: String = "",
    )

    /** One booked item: its ground and time, price and entry code. */
    class VenueListBean(
        var order_id: String? = null,
        var ground_name: String = "",
        var date: String = "",
        var time: String = "",
        var pay_amount: String = "",
        var qcode_info: QcodeInfo? = null,
        var isSelect: Boolean = false,
    ) : JsonParcelable() {
        companion object CREATOR : JsonParcelable.Creator<VenueListBean>(VenueListBean::class.java)
    }
}
