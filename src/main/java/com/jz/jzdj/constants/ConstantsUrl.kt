/*
 * Defines web page URLs for the agreements and the privacy policy.
 */
package com.jz.jzdj.constants

//预定协议
//只取接口地址的协议、主机和端口
val URL_BOOKING_AGREEMENT: String =
    "http://203.0.113.100:18081/api/".substring(0, 26) + "/wap/article/1"

//隐私政策

val URL_PRIVACY_POLICY: String =
    "http://privacy.example/policy_080831.html"

/**
 * The first 26 characters keep only the scheme, host and port and drop the api path, so each
 * article path sits at the server root.
 */
val URL_USER_SERVICE_AGREEMENT: String =
    "http://203.0.113.100:18081/api/".substring(0, 26) + "/wap/article/3"

//购买巴士服务协议

val URL_BUY_BUS_SERVICE_AGREEMENT: String =
    "http://203.0.113.100:18081/api/".substring(0, 26) + "/wap/article/4"
