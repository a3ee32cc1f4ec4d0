/*
 * Holds one trade_id string, empty by default.
 */
package com.jz.jzdj.model.bean

class MembershipLevelId(
    var trade_id: String = "",
)
