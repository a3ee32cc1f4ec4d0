/*
 * Nested data classes: the wrapper's nullable list holds HomeTabBean entries, each an id with
 * class_name.
 */
package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** class/list: the theater tab's categories. */
@ClassAnnotation
data class HomeTabBigBean(
    var list: ArrayList<HomeTabBean>? = null
)

@ClassAnnotation
data class HomeTabBean(
    var id: Int = 0,
    var class_name: String = ""
)
