/*
 * Carries seven nullable string parameters for one payment request, and any of them may be absent.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class PreOrderResultInfoBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val paySign: String?
)
