package com.jz.jzdj.data.response

/**
 * 已绑定的提现账户：type 1 微信，2 支付宝
 */
data class WithDrawalBindInfo(
    var info: MutableList<WithDrawalInfo> = ArrayList()
)
