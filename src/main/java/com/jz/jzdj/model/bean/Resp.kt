/*
 * One transaction's time, amount and description, all strings.
 */
package com.jz.jzdj.model.bean

class Resp(
    var txnTime: String = "",
    var txnAmount: String = "",
    var txnDesc: String = "",
)
