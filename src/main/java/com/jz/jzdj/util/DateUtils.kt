package com.jz.jzdj.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The days that can be booked, from today on, as yyyy-MM-dd, and the weekdays' names from Sunday. */
object DateUtils {
    private const val BOOKING_DAYS = 7

    val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    val dateStrings: Array<String> get() = getDateList().toTypedArray()

    fun getDateList(): List<String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val day = Calendar.getInstance()
        return List(BOOKING_DAYS) {
            format.format(day.time).also { day.add(Calendar.DATE, 1) }
        }
    }
}
