package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** A page of theater/parent/list. */
@ClassAnnotation
data class HomeTabItemBigBean(
    var list: ArrayList<HomeTabItemBean> = arrayListOf(),
    var total: Int = 0
)
