package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** A page of theater/recommend. */
@ClassAnnotation
data class RecommendVideoBigBean(
    var list: ArrayList<RecommendVideoBean>? = null
)
