/*
 * Fetches one page of theater list data for a given class id and publishes it through homeTabData.
 * loadHomeTabData adds the class id, tag id, page number and page size as query parameters to a
 * GET request. It chooses a parser from the reflected type of HomeTabItemBigBean, then awaits the
 * response inside the rxHttpRequest block.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.HomeTabItemBigBean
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

class HomeTabViewModel : ActionAdViewModel() {

    /**
     * Each call overwrites this with the page just loaded, so paging through results replaces what
     * observers hold rather than accumulating it.
     */
    val homeTabData = MutableLiveData<HomeTabItemBigBean>()

    /**
     * The opt-in is needed for the experimental typeOf(...).javaType conversion used to build the
     * parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadHomeTabData(page: Int, classId: String) {
        // This value is always empty, so tag_id is sent blank on every request and results are
        // filtered only by class2_id.
        val tagId = ""
        rxHttpRequest {
            // page_num comes straight from the caller, while page_size is hard-coded to 20 inside
            // the request.
            onRequest = {
                val request: GetRequest = RequestFactory.get("theater/parent/list")
                request.add("class2_id", classId)
                request.add("tag_id", tagId)
                request.add("page_num", page)
                request.add("page_size", 20)
                val type: Type = typeOf<HomeTabItemBigBean>().javaType
                // A ResultWrapper<T> request is parsed as T and wrapped afterwards
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<HomeTabItemBigBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser: ResponseParser<HomeTabItemBigBean> =
                    if (actualType != type) WrappedParser(resParser) as ResponseParser<HomeTabItemBigBean> else resParser
                homeTabData.value = AwaitImpl(request, parser).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            // Uses the same string as the request path, so the two must be kept in step.
            requestCode = "theater/parent/list"
        }
    }
}
