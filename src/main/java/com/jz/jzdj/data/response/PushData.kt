/*
 * Carries the fields of one push notification. Every field has a default, so it can be built with
 * no arguments.
 */
package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

@ClassAnnotation
data class PushData(
    var _ALIYUN_NOTIFICATION_ID_: Int = 0,
    var Img: String = "",
    var event_type: String = "",
    var PlayUrl: String = "",
    var push_id: String = "",
    var _ALIYUN_NOTIFICATION_MSG_ID_: String = "",
    var EpisodesId: String = "",
)
