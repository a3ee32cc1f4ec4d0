/*
 * Holds one phone string, empty by default.
 */
package com.jz.jzdj.model.bean

class SandLifePhoneBean(
    var phone: String = "",
)
