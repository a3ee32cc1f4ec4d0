/*
 * Groups amount entries into two mutable lists, alipay and weixin, initially empty.
 */
package com.jz.jzdj.data.response

data class WithDrawalMoneyInfoBean(
    var alipay: MutableList<WithDrawalMoneyInfo> = ArrayList(),
    var weixin: MutableList<WithDrawalMoneyInfo> = ArrayList()
)
