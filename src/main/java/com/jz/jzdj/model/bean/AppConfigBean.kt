/*
 * App settings holding a customer service phone, empty by default.
 */
package com.jz.jzdj.model.bean

class AppConfigBean(
    var customer_service_phone: String = "",
)
