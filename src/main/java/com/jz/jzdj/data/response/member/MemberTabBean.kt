/*
 * Describes one member tab by name, integer position and integer id, all non-null.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class MemberTabBean(
    val name: String,
    val position: Int,
    val id: Int,
) {
}
