/*
 * Holds one cash amount with two flags, both false by default.
 */
package com.jz.jzdj.data.response

data class WithDrawalMoneyInfo(
    var cash_amount: Double = 0.0,
    var checked: Boolean = false,
    var can_select: Boolean = false
)
