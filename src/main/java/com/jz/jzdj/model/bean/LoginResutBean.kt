/*
 * An access token, refresh token and pwd string from a login.
 */
package com.jz.jzdj.model.bean

class LoginResutBean(
    var access_token: String = "",
    var refresh_token: String = "",
    var pwd: String = "",
)
