package com.jz.jzdj.model.bean.venue

/** A store's detail, with its venues and sports. */
class VenueBookingDetailBean(
    var store_id: Int = 0,
    var store_name: String = "",
    var store_image: String = "",
    var address: String = "",
    var phone: String = "",
    var distance: String = "",
    var price_range: String = "",
    var price_unit: String = "",
    var venue_list: MutableList<VenueBookingDetailItemBen>? = null,
    var sport_list: List<VenueBookingTypeBean>? = null,
)
