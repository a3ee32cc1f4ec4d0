package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** A page of like/doing_look_list and user/local/read. */
@ClassAnnotation
data class TheaterFollowBean(
    var list: ArrayList<SimpleTheaterBean>? = null,
    var total: Int = 0
)
