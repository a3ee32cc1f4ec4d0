/*
 * A build version and build number, both strings, empty by default.
 */
package com.jz.jzdj.model.bean

class PgyerVersion(
    var buildVersion: String = "",
    var buildVersionNo: String = "",
)
