package com.jz.jzdj.model.bean

/** The answer to closing the ride code: "00" when it is closed. */
class BusCloseBean(
    var success: String = "",
)
