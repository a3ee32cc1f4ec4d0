/*
 * Loads one page of paged records from the pay endpoint and publishes it through coinList.
 * reduceCoinList builds a GET request with the caller's page and a fixed page size. It picks a
 * parser from the reflected bean type, then awaits the result inside the rxHttpRequest block and
 * assigns it to the LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.CoinListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import httprequest.GetRequest
import httprequest.RequestFactory
import httpparse.ResponseParser
import httpparse.WrappedParser
import httpresult.ResultWrapper
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 书币记录
 */

class CoinReduceRecordsViewModel : ActionAdViewModel() {
    /**
     * Each call replaces the value with the newly fetched page rather than appending, so observers
     * only ever see the latest page.
     */
    val coinList = MutableLiveData<CoinListBean>()

    /**
     * The opt-in is required because typeOf(...).javaType is experimental in the Kotlin standard
     * library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun reduceCoinList(page: Int) {
        // Fixed at 10 and sent as n, next to the caller's page sent as p.
        val pageSize = 10
        rxHttpRequest {
            onRequest = {
                val request: GetRequest = RequestFactory.get("/pay/v1/tickets/records")
                request.setDomain("https://pay.example")
                request.add("p", page)
                request.add("n", pageSize)
                val type: Type = typeOf<CoinListBean>().javaType
                // A ResultWrapper<T> request is parsed as T and wrapped afterwards
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<CoinListBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser: ResponseParser<CoinListBean> =
                    if (actualType != type) WrappedParser(resParser) as ResponseParser<CoinListBean> else resParser
                coinList.value = AwaitImpl(request, parser).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            // Repeats the request path, so changing the endpoint means updating both strings.
            requestCode = "/pay/v1/tickets/records"

        }
    }
}
