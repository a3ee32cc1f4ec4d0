/*
 * A VIP level's id, name, icon and expire time, all strings.
 */
package com.jz.jzdj.model.bean

class VipInfoBean(
    var level_id: String = "",
    var level_name: String = "",
    var icon: String = "",
    var expire_time: String = "",
)
