/*
 * VenueBean carries the store and venue ids, names, address and sport, plus a list of sessions.
 * Each session holds a ground name, a date, start and end times, and a price.
 */
package com.jz.jzdj.model.bean.venue

import com.jz.jzdj.model.bean.JsonParcelable

/** An order to confirm: the venue with the chosen blocks, the booker and the amount. */
class VenueOrderConfirmBean(
    var venue: VenueBean? = null,
    var user_name: String = "",
    var user_phone: String = "",
    var pay_amount: String = "",
) : JsonParcelable() {
    class VenueBean(
        var store_id: Int = 0,
        var venue_id: Int = 0,
        var venue_name: String = "",
        var address: String = "",
        var sport_name: String = "",
        var list: List<VenueOrderSessionBean>? = null,
    )

    class VenueOrderSessionBean(
        var ground_name: String = "",
        var date_format: String = "",
        var start_time_format: String = "",
        var end_time_format: String = "",
        var price: String = "",
    )

    /**
     * The nested beans have no CREATOR of their own: they cross a Parcel only inside this class's
     * JSON.
     */
    companion object CREATOR : JsonParcelable.Creator<VenueOrderConfirmBean>(VenueOrderConfirmBean::class.java)
}
