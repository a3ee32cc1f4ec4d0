package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** A page of like/recent_look_list. */
@ClassAnnotation
data class TheaterHistoryBean(
    var list: ArrayList<SimpleTheaterBean>? = null,
    var total: Int = 0
)
