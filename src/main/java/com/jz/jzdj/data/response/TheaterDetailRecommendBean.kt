package com.jz.jzdj.data.response

/** Dramas recommended after the last episode (theater_parent/hot). */
data class TheaterDetailRecommendBean(
    val list: List<TheaterDetailBean>?,
)
