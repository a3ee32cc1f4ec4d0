/*
 * The getPgyerVersion answer, which wraps a nullable PgyerVersion in data.
 */
package com.jz.jzdj.model.bean

class PgyerVersionBean(
    var data: PgyerVersion? = null,
)
