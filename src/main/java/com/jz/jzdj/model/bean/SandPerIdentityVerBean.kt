/*
 * Holds one return_url string, empty by default.
 */
package com.jz.jzdj.model.bean

class SandPerIdentityVerBean(
    var return_url: String = "",
)
