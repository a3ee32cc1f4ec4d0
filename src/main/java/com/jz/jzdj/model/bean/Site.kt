/*
 * A site's numeric id and its name.
 */
package com.jz.jzdj.model.bean

class Site(
    var site_id: Int = 0,
    var site_name: String = "",
)
