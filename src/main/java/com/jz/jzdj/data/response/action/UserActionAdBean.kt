package com.jz.jzdj.data.response.action

/** One ad event for user/ad/action: which ad of which slot, and whether it was seen, finished or clicked. */
class UserActionAdBean {
    var uid: String? = null
    var link_id: String = ""
    var link_name: String? = null
    var register_time: String? = null
    var vip_first_at: String? = null
    var expiration_date: String? = null
    var ad_id: String? = null
    var id: Int = 0
    var type: Int = 0
    var slot: Int = 0
    var desc: String? = null
    var exposure: Int = 0
    var complete: Int = 0
    var click: Int = 0
    var eventType: Int = 0
    var ecpm: Int = 0
    var created_time: String? = null
    var created_at: String? = null
}
