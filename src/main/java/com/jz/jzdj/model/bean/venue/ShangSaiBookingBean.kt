package com.jz.jzdj.model.bean.venue

/** An arena site's blocks on a day, with the hours down the side. */
class ShangSaiBookingBean(
    var time_list: List<String>? = null,
    var block_list: List<Block> = emptyList(),
) {
    /** The blocks, each marked with the day they were asked for. */
    fun getBlocList(date: String?): List<Block> = block_list.onEach { it.selectDate = date ?: "" }
}
