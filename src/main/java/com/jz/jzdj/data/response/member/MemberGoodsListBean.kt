/*
 * Wraps a non-nullable list of MemberGoodsBean items in one response object.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class MemberGoodsListBean(
    val data: List<MemberGoodsBean>
) {
}
