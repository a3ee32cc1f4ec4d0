package com.jz.jzdj.model.bean

/** One choice of a picker; the wheel shows its text. */
class PickerSelectBean(
    var contentStr: String = "",
) {
    override fun toString(): String = contentStr
}
