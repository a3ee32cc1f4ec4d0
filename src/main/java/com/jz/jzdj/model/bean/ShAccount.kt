/*
 * An account's is_open flag, balance and set_pay_pwd, all strings.
 */
package com.jz.jzdj.model.bean

class ShAccount(
    var is_open: String = "",
    var balance: String = "",
    var set_pay_pwd: String = "",
)
