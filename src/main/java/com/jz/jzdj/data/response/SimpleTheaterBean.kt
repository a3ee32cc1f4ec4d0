/*
 * Plain data holder whose mutable fields default to an empty string or zero, so every constructor
 * argument is optional.
 */
package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

@ClassAnnotation
data class SimpleTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String = "",
    var num: Int = 0,
    var theater_parent_id: Int = 0
)
