/*
 * Holds a card's bind_amount as a string, empty by default.
 */
package com.jz.jzdj.model.bean

class CardBindBean(
    var bind_amount: String = "",
)
