/*
 * Posts user, ad and theater action reports as JSON, and binds an account from three login values.
 * Each action method builds a JSON POST, merges the caller's string into it with addAll, and picks
 * a parser for a String response. It then awaits the request inside the onRequest block of
 * rxHttpRequest. These three methods return nothing to their caller. The login method instead runs
 * through rxHttpRequestCallBack and hands the resulting UserBean back through a MutableLiveData.
 * The class is open, so subclasses inherit all four calls.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loadmore.AppHelper
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import httpresult.ResultWrapper
import java.lang.reflect.ParameterizedType
import httprequest.RequestFactory
import httpparse.ResponseParser
import httpparse.WrappedParser
import rxhttp.async
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf and javaType are opted in as experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
open class ActionAdViewModel : BaseViewModel() {
    fun getUserAction(json: String){
        rxHttpRequest {
            // For typeOf<String>(), javaType is the plain String class, not a ParameterizedType,
            // so actualType falls back to type itself. Then actualType == type, and the bare
            // ResParser is chosen. Only a requested ResultWrapper<T> would unwrap to T and wrap
            // the parser in WrappedParser.
            onRequest = {
                val request = RequestFactory.postJson("user/action")
                request.addAll(json)
                val type = typeOf<String>().javaType
                // Use the payload type when the requested type is the response wrapper
                val actualType = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<String>(actualType)
                val actualParser: ResponseParser<*> = if (actualType == type) parser else WrappedParser(parser)
                AwaitImpl(request, actualParser).async(this).await()
            }
            // Each action post sets loading type 0, an empty loading message and an empty request
            // code.
            loadingType = 0
            loadingMessage = ""
            requestCode = ""
        }
    }
    /**
     * Same steps as getUserAction, but it posts to "user/ad/action".
     */
    fun getUserActionAd(json: String){
        rxHttpRequest {
            onRequest = {
                val request = RequestFactory.postJson("user/ad/action")
                request.addAll(json)
                val type = typeOf<String>().javaType
                // Use the payload type when the requested type is the response wrapper
                val actualType = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<String>(actualType)
                val actualParser: ResponseParser<*> = if (actualType == type) parser else WrappedParser(parser)
                AwaitImpl(request, actualParser).async(this).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = ""
        }
    }
    /**
     * Same steps again, posting to "user/theater/action".
     */
    fun getUserActionTheater(json: String){
        rxHttpRequest {
            onRequest = {
                val request = RequestFactory.postJson("user/theater/action")
                request.addAll(json)
                val type = typeOf<String>().javaType
                // Use the payload type when the requested type is the response wrapper
                val actualType = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<String>(actualType)
                val actualParser: ResponseParser<*> = if (actualType == type) parser else WrappedParser(parser)
                AwaitImpl(request, actualParser).async(this).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = ""
        }
    }
    /**
     * Passes the three values unchanged to bindAccount and stores the awaited UserBean in
     * iAwaitLiveData.
     */
    fun xiaomiLogin(mPassportId : String, mSecurityKey: String, mSignature: String): MutableLiveData<UserBean> {
        val z = rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value=  AppHelper.bindAccount(mPassportId,mSecurityKey,mSignature).await()
            }
        }
        // No request code or loading settings are set here, unlike the action posts.
        return z
    }
}
