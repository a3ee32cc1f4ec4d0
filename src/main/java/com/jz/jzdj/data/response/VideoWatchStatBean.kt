package com.jz.jzdj.data.response

/** A watching session being timed: the drama, the seconds watched so far, the episode and whether it was locked (1). */
data class VideoWatchStatBean(
    var theater_id: Int,
    var theater_duration: Int,
    var theater_number: Int,
    var lock: Int
)
