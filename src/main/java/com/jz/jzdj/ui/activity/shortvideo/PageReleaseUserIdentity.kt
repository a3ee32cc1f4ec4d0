/*
 * Adds one identity field to a stat parameter map: uid when a user id is present, or the device's
 * unique id as did otherwise.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jz.jzdj.app.presenter.StatPresent
import com.lib.base_module.User

object PageReleaseUserIdentity : Function1<StatPresent.ParamMap, Unit> {
    override fun invoke(paramMap: StatPresent.ParamMap) {
        // TextUtils.isEmpty is true for both a null and an empty user id, so both cases fall
        // through to the device id.
        if (TextUtils.isEmpty(User.get()?.user_id)) {
            paramMap.putValue(DeviceUtils.getUniqueDeviceId(), "did")
        } else {
            paramMap.putValue(User.get()?.user_id!!, "uid")
        }
    }
}
