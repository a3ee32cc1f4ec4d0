package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** A page of theater/hot. */
@ClassAnnotation
data class TheaterHotBigBean(
    var list: ArrayList<TheaterHotBean>? = null,
    var total: Int = 0
)
