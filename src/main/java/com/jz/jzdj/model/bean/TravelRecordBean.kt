/*
 * A return code and message with a list of Resp records.
 */
package com.jz.jzdj.model.bean

class TravelRecordBean(
    var return_code: String = "",
    var return_msg: String = "",
    var respList: List<Resp> = emptyList(),
)
