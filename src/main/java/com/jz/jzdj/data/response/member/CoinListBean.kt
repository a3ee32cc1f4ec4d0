/*
 * Wraps a nullable list of CoinDetailBean records, so callers must handle a null list.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class CoinListBean(
    val data: List<CoinDetailBean>?
) {
}
