package com.jz.jzdj.model.bean.venue

/** A day that can be booked; a day that the app lists itself shows its month-day and weekday. */
class VenueBookingDateBean(
    var dateMonth: String = "",
    var date_str: String = "",
    var sub_date_str: String = "",
    var date: String = date_str,
    var date_format: String = sub_date_str,
    var week: String = dateMonth,
)
