/*
 * The getFirimVersion answer: versionShort and build strings, empty by default.
 */
package com.jz.jzdj.model.bean

class FirimVersionBean(
    var versionShort: String = "",
    var build: String = "",
)
