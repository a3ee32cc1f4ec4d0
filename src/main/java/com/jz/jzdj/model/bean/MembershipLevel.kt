/*
 * A membership level's id, name, desc and amount, with its Interest list.
 */
package com.jz.jzdj.model.bean

class MembershipLevel(
    var level_id: String = "",
    var name: String = "",
    var desc: String = "",
    var amount: String = "",
    var interest_list: List<Interest> = emptyList(),
)
