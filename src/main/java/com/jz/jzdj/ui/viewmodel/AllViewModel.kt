/*
 * Fetches the theater category tabs and the hot theater list through the shared rxHttpRequest
 * builders. loadClassList builds a class/list request, parses the body with ResParser for
 * HomeTabBigBean and stores the result in homeTabData. loadTheaterHot instead returns the LiveData
 * produced by rxHttpRequestCallBack and fills it from AppHelper.fetchTheaterHot.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httpparse.WrappedParser
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import app.util.AppHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 所有剧场
 */
class AllViewModel : ActionAdViewModel() {

    /**
     * 首页tab选项卡数据
     */
    val homeTabData = MutableLiveData<HomeTabBigBean>()

    /**
     * 加载分类列表
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadClassList() {
        // The onRequest lambda is only stored here and runs when rxHttpRequest invokes it; await
        // suspends until the parsed HomeTabBigBean arrives, and only then is homeTabData assigned.
        rxHttpRequest {
            // HomeTabBigBean is written with no type arguments, so actualType always equals type
            // and the plain ResParser is used without the WrappedParser wrapper.
            onRequest = {
                val request = RequestFactory.param("class/list")
                request.add("2", "class")
                val type: Type = typeOf<HomeTabBigBean>().javaType
                // 去掉外层包装类型，解析器只需要实际的数据类型
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<HomeTabBigBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val responseParser = (if (actualType != type) WrappedParser(parser) else parser) as ResponseParser<HomeTabBigBean>
                homeTabData.value = AwaitImpl(request, responseParser).await()
            }
            // This call sets loadingType 1 and a non-empty loadingMessage, whereas loadTheaterHot
            // sets 0 and an empty message.
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "class/list"
        }
    }

    /**
     * 加载热门剧场，固定请求第一页
     */
    fun loadTheaterHot(page: Int): MutableLiveData<TheaterHotBigBean> {
        // Callers must observe the returned object, because the data is written through
        // iAwaitLiveData inside onRequest and not into a field of this class; the null-safe call
        // skips the write when iAwaitLiveData is null.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.fetchTheaterHot(1).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "theater/hot"
        }
    }
}
