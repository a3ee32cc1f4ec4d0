/*
 * Describes one tab by a non-null display name and an integer position.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class CoinTabBean(
    val name: String,
    val position: Int,
) {
}
