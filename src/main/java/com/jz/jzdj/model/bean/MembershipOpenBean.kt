/*
 * A level name, desc and expire time, with its Interest list.
 */
package com.jz.jzdj.model.bean

class MembershipOpenBean(
    var level_name: String = "",
    var desc: String = "",
    var expire_time: String = "",
    var interest_list: List<Interest> = emptyList(),
)
