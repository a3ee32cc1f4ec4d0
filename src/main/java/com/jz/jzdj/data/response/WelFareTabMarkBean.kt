package com.jz.jzdj.data.response

/** box/info: the coin box is shown, open, and how many seconds until it opens. */
class WelFareTabMarkBean(val show: Boolean = false, val open: Boolean = false, val remain_secs: Int = 0)
