/*
 * A return code and message together with a userId string.
 */
package com.jz.jzdj.model.bean

class BusUserIdBean(
    var return_code: String = "",
    var return_msg: String = "",
    var userId: String = "",
)
