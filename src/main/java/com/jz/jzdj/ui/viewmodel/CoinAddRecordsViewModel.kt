/*
 * Loads one page of coin-added records from pay/v1/tickets into coinAddData, resolving the parser
 * type the same way as the other view models. The page number is sent as p with a fixed size of
 * ten as n. Only the first page sets loadingType and loadingMessage.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.CoinAddListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httpparse.WrappedParser
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 加币记录
 */
class CoinAddRecordsViewModel : ActionAdViewModel() {

    /**
     * 加币记录数据
     */
    val coinAddData = MutableLiveData<CoinAddListBean>()

    /**
     * 加载加币记录
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun addCoinList(page: Int) {
        // Each call asks for ten records; the page == 1 check below treats 1 as the first request.
        val pageSize = 10
        rxHttpRequest {
            // CoinAddListBean has no type arguments, so the unwrapped type equals type and the WrappedParser
            // wrapper is skipped.
            onRequest = {
                val request = RequestFactory.get("pay/v1/tickets")
                request.setDomain("https://pay.example")
                request.add("p", page)
                request.add("n", pageSize)
                val type: Type = typeOf<CoinAddListBean>().javaType
                // 去掉外层包装类型，解析器只需要实际的数据类型
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<CoinAddListBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val responseParser = (if (actualType != type) WrappedParser(parser) else parser) as ResponseParser<CoinAddListBean>
                coinAddData.value = AwaitImpl(request, responseParser).await()
            }
            // Later pages leave loadingType and loadingMessage at whatever rxHttpRequest starts
            // them with, so only the first page sets them.
            if (page == 1) {
                loadingType = 1
                loadingMessage = "加载中....."
            }
            // requestCode is the endpoint path for every page.
            requestCode = "pay/v1/tickets"
        }
    }
}
