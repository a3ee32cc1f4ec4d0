/*
 * Holds a single url string, empty by default.
 */
package com.jz.jzdj.model.bean

class ExitEnterUnableBean(
    var url: String = "",
)
