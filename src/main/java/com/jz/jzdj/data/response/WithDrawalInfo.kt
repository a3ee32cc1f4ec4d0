/*
 * Holds an integer type and two payee strings, defaulting to zero and empty.
 */
package com.jz.jzdj.data.response

data class WithDrawalInfo(
    var type: Int = 0,
    var payee_name: String = "",
    var payee_id: String = ""
)
