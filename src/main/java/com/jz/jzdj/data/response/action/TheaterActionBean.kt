package com.jz.jzdj.data.response.action

/** One drama watched, for user/theater/action: which drama and episode, by whom, how long. */
class TheaterActionBean {
    var uid: String? = null
    var theater_id: Int = 0
    var name: String? = null
    var num: Int = 0
    var complete: Int = 0
    var duration: Int = 0
    var scene: Int = 0
    var form_type: Int = 0
    var form_type_id: String? = null
    var vip_first_at: String? = null
    var expiration_date: String? = null
    var register_time: String? = null
    var created_time: String? = null
    var created_at: String? = null
}
