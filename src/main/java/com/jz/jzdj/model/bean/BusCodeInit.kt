/*
 * A return code and message pair, both empty by default.
 */
package com.jz.jzdj.model.bean

class BusCodeInit(
    var return_code: String = "",
    var return_msg: String = "",
)
