package com.jz.jzdj.model.bean.video

/** A drama of the video index. */
class VideoIndexBean(
    var title: String = "",
    var cover_url: String = "",
    var bg_cover: String = "",
    var desc: String = "",
    var director: String = "",
    var performer: String = "",
    var num: Int = 0,
)
