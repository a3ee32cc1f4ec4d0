/*
 * Holds a pre-order result, with its order number, pay type and per-channel payment parameters;
 * the last two fields are nullable and reassignable.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class PreOrderResultBean(
    val ali_pay_param: String,
    val sign_info: String,
    val order_sn: String,
    val pay_type: String,
    var data: PreOrderResultInfoBean?,
    var xmcp_pay_param: PreOrderXiaomiInfoBean?
)
