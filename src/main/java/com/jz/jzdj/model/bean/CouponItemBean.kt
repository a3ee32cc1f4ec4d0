/*
 * A coupon's name, logo, rules, end time, status and type, plus its QrcodeInfo and a showRules
 * switch.
 */
package com.jz.jzdj.model.bean

class CouponItemBean(
    var sku_name: String = "",
    var logo: String = "",
    var rules: String = "",
    var end_time: String = "",
    var status: Int = 0,
    var type: Int = 0,
    var qrcode_info: QrcodeInfo = QrcodeInfo(),
    var showRules: Boolean = false,
)
