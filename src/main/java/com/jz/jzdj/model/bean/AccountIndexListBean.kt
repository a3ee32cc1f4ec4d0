/*
 * One account record: balance, amount, pay type and trade details, each a string that defaults to
 * empty.
 */
package com.jz.jzdj.model.bean

class AccountIndexListBean(
    var balance: String = "",
    var create_time: String = "",
    var order_no: String = "",
    var pay_amount: String = "",
    var pay_type: String = "",
    var pay_type_title: String = "",
    var trade_desc: String = "",
    var trade_type: String = "",
)
