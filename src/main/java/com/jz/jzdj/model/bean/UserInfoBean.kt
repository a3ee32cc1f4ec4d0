/*
 * A user's identity, tokens, VIP info and account; UserInfoStore saves every field except the two
 * tokens and pwd.
 */
package com.jz.jzdj.model.bean

class UserInfoBean(
    var uid: String = "",
    var name: String = "",
    var phone: String = "",
    var card_no: String = "",
    var access_token: String = "",
    var refresh_token: String = "",
    var pwd: String = "",
    var vip_info: VipInfoBean? = null,
    var sh_account: ShAccount = ShAccount(),
    var is_open_train_code: String = "",
    var identity_compliance: String = "",
)
