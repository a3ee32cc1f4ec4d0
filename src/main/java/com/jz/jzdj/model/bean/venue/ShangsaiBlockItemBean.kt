package com.jz.jzdj.model.bean.venue

/** A field in a block: status "0" taken, "1" for sale, "8" chosen here. */
class ShangsaiBlockItemBean(
    var field_name: String = "",
    var price: String? = null,
    var status: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var selectDate: String = "",
)
