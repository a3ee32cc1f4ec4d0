/*
 * Holds one use_key string, empty by default.
 */
package com.jz.jzdj.model.bean

class SandLifeH5KeyBean(
    var use_key: String = "",
)
