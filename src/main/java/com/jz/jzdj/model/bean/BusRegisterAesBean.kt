/*
 * Holds encdata and string, both empty strings by default.
 */
package com.jz.jzdj.model.bean

class BusRegisterAesBean(
    var encdata: String = "",
    var string: String = "",
)
