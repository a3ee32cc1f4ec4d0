package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/** One drama of the user's viewing record: currentPlayVideo is the episode watched last. */
@ClassAnnotation
data class UserTheaterRecordBean(
    var title: String = "",
    var cover_url: String = "",
    var currentPlayVideo: Int = 0,
    var is_over: Int = 0
)
