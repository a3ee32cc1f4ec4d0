package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httprequest.BodyRequest
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Request callback for account logoff: requests `account/remove` with `non=0`. */
object LoginOffViewModelLogoffCallBack : (HttpRequestCallBackDsl<Any>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<Any>) {
        // Nothing is sent and nothing is posted unless iAwaitLiveData is set.
        dsl.onRequest = {
            val liveData = dsl.iAwaitLiveData
            if (liveData != null) {
                val request = RequestFactory.postJson("account/remove")
                BodyRequest.add(request, "non", "0")
                val type = typeOf<Any>().javaType
                // A ResultWrapper<T> target is parsed as T and the parser is wrapped
                val actualType = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<Any>(actualType)
                // typeOf<Any>() is not a ResultWrapper parameterization, so actualType equals type here and
                // the unwrapped parser is used.
                val responseParser: ResponseParser<Any> = if (actualType != type) httpparse.WrappedParser(parser) else parser
                liveData.value = AwaitImpl(request, responseParser).await()
            }
        }
        dsl.loadingType = 1
        dsl.loadingMessage = "正在注销中....."
        // The request code is the same string as the request path.
        dsl.requestCode = "account/remove"
    }
}
