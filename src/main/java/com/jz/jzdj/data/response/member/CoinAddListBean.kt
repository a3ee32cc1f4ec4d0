/*
 * Wraps a non-nullable list of CoinAddDetailBean top-up records in one response object.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class CoinAddListBean (
    val data:List<CoinAddDetailBean>
)
