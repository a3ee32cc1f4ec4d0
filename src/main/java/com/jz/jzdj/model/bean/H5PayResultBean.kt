/*
 * Holds one redirect_url string, empty by default.
 */
package com.jz.jzdj.model.bean

class H5PayResultBean(
    var redirect_url: String = "",
)
