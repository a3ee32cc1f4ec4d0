/*
 * Holds five nullable parameters for one payment channel; feeValue is an Int and the rest are
 * strings.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class PreOrderXiaomiInfoBean(
    //小米支付所需参数
    val appID: String?,
    val appKey: String?,
    val cpOrderId: String?,
    val cpUserInfo: String?,
    val feeValue: Int?
)
