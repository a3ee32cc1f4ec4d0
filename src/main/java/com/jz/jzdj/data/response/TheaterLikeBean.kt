package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** A page of like/record. */
@ClassAnnotation
data class TheaterLikeBean(
    var list: ArrayList<SimpleTheaterBean>? = null,
    var total: Int = 0
)
