package com.jz.jzdj.model.bean.venue

/** A sport; in a booking's settings it holds the venues where it is played. */
class VenueBookingTypeBean(
    var name: String = "",
    var venue_list: List<VenueBookingDetailItemBen>? = null,
)
