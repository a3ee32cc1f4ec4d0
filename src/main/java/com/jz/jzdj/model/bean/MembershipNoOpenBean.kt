/*
 * Holds a list of MembershipLevel entries, empty by default.
 */
package com.jz.jzdj.model.bean

class MembershipNoOpenBean(
    var level_list: List<MembershipLevel> = emptyList(),
)
