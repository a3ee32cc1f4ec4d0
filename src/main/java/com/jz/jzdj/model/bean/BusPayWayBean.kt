/*
 * A return code and message, plus an optional nowPayChannel that is null by default.
 */
package com.jz.jzdj.model.bean

class BusPayWayBean(
    var return_code: String = "",
    var return_msg: String = "",
    var nowPayChannel: String? = null,
)
