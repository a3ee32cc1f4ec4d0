package com.jz.jzdj.model.bean

/** A ride code from the bus server: its content and the seconds until it is renewed. */
class BusQrCodeBean(
    var qrcodeData: String = "",
    var refreshTime: Int = 0,
)
