/*
 * Builds the request callbacks for three login actions: sending an SMS code, logging in with phone
 * and code, and a login through AppHelper.bindAccount. Each method hands a configuration block to
 * rxHttpRequestCallBack and returns its result. In each block, onRequest runs the request only
 * when iAwaitLiveData is non-null and stores the awaited result in that live data. loadingType,
 * loadingMessage and, for the first two methods, requestCode are set alongside onRequest.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import app.loadmore.AppHelper
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httprequest.BodyRequest
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginViewModel : BaseViewModel() {
    @OptIn(ExperimentalStdlibApi::class)
    fun requestLoginCode(phoneNumber: String) = rxHttpRequestCallBack<Any> {

        onRequest = {
            val liveData = iAwaitLiveData
            if (liveData != null) {
                // The phone number goes into a JSON body under the key "mobile".
                val request = RequestFactory.postJson("sms/code")
                BodyRequest.add(request, "mobile", phoneNumber)
                val type = typeOf<Any>().javaType
                // A ResultWrapper<T> target is parsed as T and the parser is wrapped
                val actualType = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<Any>(actualType)
                val responseParser: ResponseParser<Any> = if (actualType != type) httpparse.WrappedParser(parser) else parser
                // The assignment happens only after await() returns, so the live data is untouched
                // until the response has been parsed.
                liveData.value = AwaitImpl(request, responseParser).await()
            }
        }
        loadingType = 1
        loadingMessage = "正在发送验证码....."
        requestCode = "sms/code"
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun smsLogin(mobile: String, code: String) = rxHttpRequestCallBack<UserBean> {
        onRequest = {
            val liveData = iAwaitLiveData
            if (liveData != null) {
                // This request is built with RequestFactory.param, unlike the JSON body used for
                // the code request.
                val request = RequestFactory.param("account/sms/login")
                request.add(mobile, "mobile")
                request.add(code, "code")
                val type = typeOf<UserBean>().javaType
                // A ResultWrapper<T> target is parsed as T and the parser is wrapped
                val actualType = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<UserBean>(actualType)
                // UserBean is a plain class, so actualType equals type and ResParser is used
                // directly; only a ResultWrapper<UserBean> target would be wrapped.
                val responseParser: ResponseParser<UserBean> = if (actualType != type) httpparse.WrappedParser(parser) else parser
                liveData.value = AwaitImpl(request, responseParser).await()
            }
        }
        loadingType = 1
        loadingMessage = "正在登录中....."
        requestCode = "account/sms/login"

    }

    fun xiaomiLogin(mobile: String?, code: String?, tokenObtained: String?) =
        rxHttpRequestCallBack<UserBean> {
            onRequest = {
                val liveData = iAwaitLiveData
                if (liveData != null) {
                    // Null arguments become empty strings before bindAccount is called. Unlike the
                    // other two methods, this block sets no requestCode.
                    liveData.value = AppHelper.bindAccount(mobile ?: "", code ?: "", tokenObtained ?: "").await()
                }
            }
            loadingType = 1
            loadingMessage = "登录中....."
        }
}
