/*
 * Two strings, string and encdata, each empty by default.
 */
package com.jz.jzdj.model.bean

class BusAesBean(
    var string: String = "",
    var encdata: String = "",
)
