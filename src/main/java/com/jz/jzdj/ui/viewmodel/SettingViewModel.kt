/*
 * Runs the settings screen's network calls: a bot token request, an app version check, logout and
 * a notice-status update. Each call passes a configuration block to rxHttpRequestCallBack or
 * rxHttpRequest. The callback form returns a MutableLiveData that onRequest fills through
 * iAwaitLiveData. The plain form returns nothing. Logout also changes shared state: it wipes the
 * MMKV store, replaces the stored user, clears both gold-job timers and publishes the user on
 * mUserLiveData.
 */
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
import httprequest.RequestFactory
import httprequest.BodyRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import api.AppApi

class SettingViewModel : BaseViewModel() {
    /**
     * Within this class only logout writes this value, so observers see the user returned by the
     * logout call.
     */
    var mUserLiveData = MutableLiveData<UserBean>()

    /**
     * Sends foreign_id and extra_info to bot/token and returns the LiveData that receives the
     * parsed BotBean after the await finishes.
     */
    fun requestBotToken(foreign_id: String, extra_info: String): MutableLiveData<BotBean> {
        return rxHttpRequestCallBack<BotBean> {
            // The body runs only when iAwaitLiveData is non-null; otherwise no parameters are
            // built and nothing is sent.
            onRequest = {
                iAwaitLiveData?.let { liveData ->
                    val param = RequestFactory.param("bot/token")
                    param.add("nickeName", "nickname")
                    param.add(foreign_id, "foreign_id")
                    param.add("", "telephone")
                    param.add("", "email")
                    param.add(extra_info, "extra_info")
                    // Parse the body, unwrapping the response wrapper type if the requested type is one
                    val type = typeOf<BotBean>().javaType
                    // A ParameterizedType whose raw type is ResultWrapper is unwrapped to its first type
                    // argument. BotBean is a plain class, so type is kept as is.
                    val actualType = (type as? ParameterizedType)
                        ?.takeIf { it.rawType == httpresult.ResultWrapper::class.java }
                        ?.actualTypeArguments?.get(0) ?: type
                    val parser = ResParser<BotBean>(actualType)
                    // WrappedParser is used only when the wrapper was unwrapped; for BotBean
                    // actualType equals type, so the plain parser is kept.
                    val actualParser = if (actualType != type) httpparse.WrappedParser(parser) else parser
                    liveData.value = AwaitImpl(param, actualParser as httpparse.ResponseParser<BotBean>).await()
                }
            }
            loadingType = 1
            loadingMessage = "请稍后....."
            // requestCode tags the request with the same path the request is built from.
            requestCode = "bot/token"
        }
    }

    /**
     * This is a getter, so each read calls rxHttpRequestCallBack again and starts another request;
     * read it once per check.
     */
    val appVersion: MutableLiveData<AppVersionBean> get() {
        return rxHttpRequestCallBack<AppVersionBean> {
            onRequest = {
                iAwaitLiveData?.value = AppApi.appVersionRequest().await()
            }
            loadingType = 1
            loadingMessage = "请稍后....."
            requestCode = "app/version"
        }
    }

    /**
     * Sends the device id and Build.BRAND to account/login_out. After the await returns, it clears
     * all MMKV data, stores the returned UserBean with User.set, clears the daily and new-user
     * timers and then posts the user. If await throws, none of these steps run.
     */
    fun logout() {
        rxHttpRequest {
            onRequest = {
                val param = RequestFactory.postJson("account/login_out")
                BodyRequest.add(param, "device", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
                BodyRequest.add(param, "device_type", Build.BRAND)
                // Parse the body, unwrapping the response wrapper type if the requested type is one
                val type = typeOf<UserBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == httpresult.ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<UserBean>(actualType)
                val actualParser = if (actualType != type) httpparse.WrappedParser(parser) else parser
                var response = AwaitImpl(param, actualParser as httpparse.ResponseParser<UserBean>).await()
                AppHelper.mmkvStore?.clearAll()
                User.set(response)
                FloatGoldJobPresent.instance.clearDailyTimer()
                FloatGoldJobPresent.instance.clearNewUserTimer()
                mUserLiveData.value = response
            }
            requestCode = "account/login_out"
        }
    }

    /**
     * Posts status 0 to boot/userUpdate on a separate domain and awaits a Boolean result that is
     * then discarded.
     */
    fun updateNotice() {
        rxHttpRequest {
            onRequest = {
                val param = RequestFactory.postJson("boot/userUpdate")
                BodyRequest.add(param, "status", 0)
                // This request goes to the push server instead of the default base URL
                param.setDomain("http://push.example/push/v1/")
                // Parse the body, unwrapping the response wrapper type if the requested type is one
                val type = typeOf<Boolean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == httpresult.ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Boolean>(actualType)
                val actualParser = if (actualType != type) httpparse.WrappedParser(parser) else parser
                AwaitImpl(param, actualParser as httpparse.ResponseParser<Boolean>).await()
            }
            requestCode = "boot/userUpdate"
        }
    }

}
