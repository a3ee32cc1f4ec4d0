package com.jz.jzdj.model.bean

/** A bus pay way's signing state: "00" unsigned, "01" signed, "02" unbinding, "03" unavailable, "FF" never signed. */
class PayState(
    var payType: String = "",
    var state: String = "",
)
