/*
 * Wraps a list of OrderDetailBean records as a single response payload.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class OrderListBean(
    val data: List<OrderDetailBean>
)
