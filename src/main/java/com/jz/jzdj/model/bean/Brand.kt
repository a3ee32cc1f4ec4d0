/*
 * A title, subtitle and icon string, each empty by default.
 */
package com.jz.jzdj.model.bean

class Brand(
    var title: String = "",
    var subtitle: String = "",
    var icon: String = "",
)
