package com.jz.jzdj.model.bean.venue

/** What a store's booking offers: its sports, each with its venues, and the days. */
class BookingAppointmentsBean(
    var store_id: Int = 0,
    var sport_list: List<VenueBookingTypeBean>? = null,
    var date_list: List<VenueBookingDateBean>? = null,
) {
    fun getVenueList(sport: VenueBookingTypeBean?): List<VenueBookingDetailItemBen>? = sport?.venue_list
}
