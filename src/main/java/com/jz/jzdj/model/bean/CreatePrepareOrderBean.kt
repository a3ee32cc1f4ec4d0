/*
 * Holds a bank_order_no string, empty by default.
 */
package com.jz.jzdj.model.bean

class CreatePrepareOrderBean(
    var bank_order_no: String = "",
)
