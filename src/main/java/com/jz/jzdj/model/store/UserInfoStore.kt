/*
 * Copies a UserInfoBean into key-value storage, one field per key. The VIP info is written as an
 * object, and the three sh_account fields each go under their own key. The two tokens and pwd are
 * never written.
 */
package com.jz.jzdj.model.store

import com.jz.jzdj.model.bean.UserInfoBean
import unnamed.putMkvObjectValue
import unnamed.putMkvStrValue

/** Keeps the signed-in user's details under the keys that the screens read. */
object UserInfoStore {
    fun saveUserInfoMkv(user: UserInfoBean) {
        putMkvStrValue("USER_UID", user.uid)
        putMkvStrValue("USER_NAME", user.name)
        putMkvStrValue("USER_PHONE", user.phone)
        putMkvStrValue("USER_CARD_NO", user.card_no)
        putMkvObjectValue("USER_VIP_INFO", user.vip_info)
        // sh_account is non-null by type, so its fields are read without a check.
        putMkvStrValue("USER_SHEN_HUO_ACCOUNT_IS_OPEN", user.sh_account.is_open)
        putMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE", user.sh_account.balance)
        putMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD", user.sh_account.set_pay_pwd)
        putMkvStrValue("USER_TRAIN_CODE_IS_OPEN", user.is_open_train_code)
        putMkvStrValue("USER_IDENTITY_COMPLIANCE", user.identity_compliance)
    }
}
