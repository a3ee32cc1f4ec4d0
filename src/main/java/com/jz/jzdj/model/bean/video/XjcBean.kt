/*
 * An article's title, cover image, author, read count and content, which crosses a Parcel as a
 * single JSON string.
 */
package com.jz.jzdj.model.bean.video

import com.jz.jzdj.model.bean.JsonParcelable

/** An article of the little theatre list. */
class XjcBean(
    var title: String = "",
    var coverImg: String = "",
    var author: String = "",
    var readNum: Int = 0,
    var content: String = "",
) : JsonParcelable() {
    companion object CREATOR : JsonParcelable.Creator<XjcBean>(XjcBean::class.java)
}
