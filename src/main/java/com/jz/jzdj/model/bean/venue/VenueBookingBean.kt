package com.jz.jzdj.model.bean.venue

import com.jz.jzdj.model.bean.JsonParcelable

/** A store of the venue list: channel "1" books its grounds, "2" is an arena. */
class VenueBookingBean(
    var store_id: Int = 0,
    var store_name: String = "",
    var store_image: String = "",
    var address: String = "",
    var channel_id: String = "",
    var sport_list: List<VenueBookingTypeBean>? = null,
) : JsonParcelable() {
    companion object CREATOR : JsonParcelable.Creator<VenueBookingBean>(VenueBookingBean::class.java)
}
