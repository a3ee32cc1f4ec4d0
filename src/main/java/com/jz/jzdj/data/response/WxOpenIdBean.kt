/*
 * Wraps a single openid string, empty unless set.
 */
package com.jz.jzdj.data.response

data class WxOpenIdBean(
    var  openid : String = ""
)
