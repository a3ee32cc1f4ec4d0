package com.jz.jzdj.model.bean.venue

/** A venue of a store. */
class VenueBookingDetailItemBen(
    var venue_id: Int = 0,
    var venue_name: String = "",
    var venue_image: String = "",
)
