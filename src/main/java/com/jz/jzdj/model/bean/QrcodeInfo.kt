/*
 * A code's sku name, msg_code, rules and expire time, parcelled as JSON through JsonParcelable.
 */
package com.jz.jzdj.model.bean

class QrcodeInfo(
    var sku_name: String = "",
    var msg_code: String = "",
    var rules: String = "",
    var expire_time: String = "",
) : JsonParcelable() {
    companion object CREATOR : JsonParcelable.Creator<QrcodeInfo>(QrcodeInfo::class.java)
}
