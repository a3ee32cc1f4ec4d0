/*
 * A numeric type with a message string, zero and empty by default.
 */
package com.jz.jzdj.model.bean

class IsShowQrCodeBean(
    var type: Int = 0,
    var msg: String = "",
)
