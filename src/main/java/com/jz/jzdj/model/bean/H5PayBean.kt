/*
 * An order's id, order and pay money, type and list URL.
 */
package com.jz.jzdj.model.bean

class H5PayBean(
    var orderId: String = "",
    var orderMoney: String = "",
    var payMoney: String = "",
    var type: String = "",
    var orderListUrl: String = "",
)
