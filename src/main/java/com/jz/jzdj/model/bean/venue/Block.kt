package com.jz.jzdj.model.bean.venue

/** A block of an arena site: type 1 is the column of field names; other blocks hold a price for each field. */
class Block(
    var type: Int = 0,
    var start_time: String = "",
    var end_time: String = "",
    var selectDate: String = "",
    var list: MutableList<ShangsaiBlockItemBean>? = null,
)
