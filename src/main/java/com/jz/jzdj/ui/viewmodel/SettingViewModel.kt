@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.AppVersionBean
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import app.util.AppHelper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import q7.g
import q7.j_2
import rxhttp.wrapper.coroutines.AwaitImpl
import utils.BindingUtils

class SettingViewModel : BaseViewModel() {
    /**
     * Only logout writes this, with the user returned by the logout request.
     */
    var userLiveData = MutableLiveData<UserBean>()

    fun botTokenCallBack(foreign_id: String, extra_info: String): MutableLiveData<BotBean> {
        return rxHttpRequestCallBack<BotBean> {
            // With no iAwaitLiveData, the request is never built or sent.
            onRequest = {
                iAwaitLiveData?.let { liveData ->
                    val param = g.c("bot/token")
                    param.o("nickeName", "nickname")
                    param.o(foreign_id, "foreign_id")
                    // Telephone and email are passed as empty strings rather than left out.
                    param.o("", "telephone")
                    param.o("", "email")
                    param.o(extra_info, "extra_info")
                    // Parse the body, unwrapping the response wrapper type if the requested type is one
                    val type = typeOf<BotBean>().javaType
                    // A ParameterizedType whose raw type is p7.d_2 is unwrapped to its first type
                    // argument. BotBean is a plain class, so type is kept as is.
                    val actualType = (type as? ParameterizedType)
                        ?.takeIf { it.rawType == p7.d_2::class.java }
                        ?.actualTypeArguments?.get(0) ?: type
                    val parser = ResParser<BotBean>(actualType)
                    // The extra parser layer is added only when unwrapping changed the type.
                    val actualParser = if (actualType != type) r7.a_2(parser) else parser
                    liveData.value = AwaitImpl(param, actualParser as r7.b<BotBean>).await()
                }
            }
            loadingType = 1
            loadingMessage = "请稍后....."
            // requestCode repeats the endpoint path, as in the other requests here.
            requestCode = "bot/token"
        }
    }

    fun getAppVersion(): MutableLiveData<AppVersionBean> {
        return rxHttpRequestCallBack<AppVersionBean> {
            onRequest = {
                iAwaitLiveData?.value = BindingUtils.appVersionRequest().await()
            }
            loadingType = 1
            loadingMessage = "请稍后....."
            requestCode = "app/version"
        }
    }

    fun logout() {
        rxHttpRequest {
            // Local data is cleared only after await returns. If the call throws, the store, User
            // and both timers are left untouched.
            onRequest = {
                val param = g.d("account/login_out")
                j_2.o(param, "device", com.blankj.utilcode.util.g.a())
                j_2.o(param, "device_type", Build.BRAND)
                // Parse the body, unwrapping the response wrapper type if the requested type is one
                val type = typeOf<UserBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == p7.d_2::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<UserBean>(actualType)
                val actualParser = if (actualType != type) r7.a_2(parser) else parser
                var response = AwaitImpl(param, actualParser as r7.b<UserBean>).await()
                AppHelper.mmkvStore?.clearAll()
                User.set(response)
                FloatGoldJobPresent.getInstance().clearDailyTimer()
                FloatGoldJobPresent.getInstance().clearNewUserTimer()
                userLiveData.value = response
            }
            requestCode = "account/login_out"
        }
    }

    fun updateNotice() {
        rxHttpRequest {
            // The await result is discarded, so only whether the call completes matters.
            onRequest = {
                val param = g.d("boot/userUpdate")
                j_2.o(param, "status", 0)
                // This request goes to the push server instead of the default base URL
                param.n("http://push.example/push/v1/")
                // Parse the body, unwrapping the response wrapper type if the requested type is one
                val type = typeOf<Boolean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == p7.d_2::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Boolean>(actualType)
                val actualParser = if (actualType != type) r7.a_2(parser) else parser
                AwaitImpl(param, actualParser as r7.b<Boolean>).await()
            }
            requestCode = "boot/userUpdate"
        }
    }

}
