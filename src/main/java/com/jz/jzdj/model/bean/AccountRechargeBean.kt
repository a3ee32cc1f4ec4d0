/*
 * A recharge answer: an optional message and an untyped, nullable pay configuration.
 */
package com.jz.jzdj.model.bean

class AccountRechargeBean(
    var message_info: String? = null,
    var pay_config: Any? = null,
)
