/*
 * Loads the main screen's app settings, bus code set-up data and user details, each through
 * request with no submitting flag, so no busy state is shown.
 */
package com.jz.jzdj.viewmode

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.AppConfigBean
import com.jz.jzdj.model.bean.BusCodeInit
import com.jz.jzdj.model.bean.UserInfoBean

/** The main screen's app settings, the bus code set-up and the user's details. */
class MainActivityViewModel : BaseViewModel() {
    val appConfigResult = MutableLiveData<AppConfigBean>()
    val busSDKinitResult = MutableLiveData<BusCodeInit>()
    val userInfoResult = MutableLiveData<UserInfoBean>()

    /**
     * On failure request posts nothing, so appConfigResult keeps its earlier value and observers
     * are not called.
     */
    fun postGetAppConfig(params: Map<String, Any?>) = request("getAppConfig", params, appConfigResult)

    fun postInitBusCode(activity: Activity, params: Map<*, *>) = request("initBusCode", params, busSDKinitResult)

    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult)
}
