package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** One drama of the hot list. is_over 2 means finished. */
@ClassAnnotation
data class TheaterHotBean(
    var id: Int = 0,
    var title: String = "",
    var cover_url: String = "",
    var is_over: Int = 0,
    var total: Int = 0
)
