/*
 * Holds the main screen's state, which three network calls fill: one stores the ad feed style in
 * ConfigPresenter.kv under "look_ad_style", one publishes the app version to appVersionLiveData,
 * and one sets welfareMarkLiveData for the welfare tab dot. Each call does its work in an
 * onRequest block passed to rxHttpRequest. The welfare query can reschedule itself through
 * coinBoxJob, which keeps at most one pending timer.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.data.response.AppVersionBean
import com.jz.jzdj.data.response.LookAdStyle
import com.jz.jzdj.data.response.WelFareTabMarkBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import httpresult.ResultWrapper
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import httpparse.WrappedParser
import httprequest.RequestFactory
import rxhttp.async
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MainViewModel : ActionAdViewModel() {
    val appVersionLiveData = MutableLiveData<AppVersionBean>()

    //福利tab小红点是否显示
    val welfareMarkLiveData = MutableLiveData<Boolean>()

    /**
     * 获取广告信息流样式
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun fetchAdStyleConfig() {
        rxHttpRequest {
            onRequest = {
                val request = RequestFactory.postRequest("ad/style")
                val type = typeOf<LookAdStyle>().javaType
                // 若类型被响应包装类包裹，则取其实际类型参数
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<LookAdStyle>(actualType)
                val awaitParser = if (actualType != type) WrappedParser(parser) else parser
                val lookAdStyle = AwaitImpl(request, awaitParser).await() as LookAdStyle
                ConfigPresenter.kv.encode("look_ad_style",lookAdStyle.style)
            }
        }
    }
    fun getAppVersion() {
        rxHttpRequest {
            onRequest = {
                appVersionLiveData.value =
                    AppApi.appVersionRequest().async(this).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "app/version"
        }
    }
    /**
     * Holds the pending re-query of the welfare dot. It is cancelled and replaced each time a
     * query result arrives, so no two timers run at once.
     */
    private var coinBoxJob : Job? = null
    /**
     * 查询福利中心是否显示小红点
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun shouldShowTabWelfareMark() {
        rxHttpRequest {
            onRequest = {
                val url = "https://api.example/sign/v1/"
                val request = RequestFactory.postRequest("box/info")
                request.setDomain(url)
                val type = typeOf<WelFareTabMarkBean>().javaType
                // 若类型被响应包装类包裹，则取其实际类型参数
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<WelFareTabMarkBean>(actualType)
                val awaitParser = if (actualType != type) WrappedParser(parser) else parser
                val result = AwaitImpl(request, awaitParser).async(this).await() as WelFareTabMarkBean
                welfareMarkLiveData.value = result.show && result.open
                coinBoxJob?.cancel()
                coinBoxJob = null
                if (result.show && result.open == false && result.remain_secs > 0) {
                    // 剩余时间结束后重新查询
                    coinBoxJob = viewModelScope.launch {
                        delay(result.remain_secs * 1000L)
                        // Cleared before re-querying so that the next result's cancel step finds
                        // no stale job.
                        coinBoxJob = null
                        shouldShowTabWelfareMark()
                    }
                }
            }
            requestCode = "box/info"
        }
    }
}
