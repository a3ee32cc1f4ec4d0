package com.jz.jzdj.model.bean

/** The token that a verified SMS code gives for setting a new password. */
class PwdTokenBean(
    var token: String = "",
)
