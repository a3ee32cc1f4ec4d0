/*
 * A page's title, URL, userkey and type, parcelled as one JSON string through JsonParcelable.
 */
package com.jz.jzdj.model.bean

class WebDataBean(
    var title: String = "",
    var webUrl: String = "",
    var userkey: String = "",
    var type: String = "",
) : JsonParcelable() {
    companion object CREATOR : JsonParcelable.Creator<WebDataBean>(WebDataBean::class.java)
}
