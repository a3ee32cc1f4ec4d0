/*
 * A response code and message with an access token and its expireTime.
 */
package com.jz.jzdj.model.bean

class BusRegisterBean(
    var respCode: String = "",
    var respMsg: String = "",
    var expireTime: String = "",
    var accessToken: String = "",
)
