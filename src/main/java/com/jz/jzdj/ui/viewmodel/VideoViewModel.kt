/*
 * Runs the video screen's network actions (following, notice check, likes, shares and
 * recommendation paging) through request blocks that each set a loading type or message and a
 * request code. Results come back through LiveData: showNotice and theaterRecommend write into
 * fields this class owns, while followTheater, theaterLike and theaterShare write into
 * iAwaitLiveData and return the LiveData that rxHttpRequestCallBack gives back. theaterRecommend
 * is the only one that builds its request and parser inline; the others await an AppHelper call.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import app.util.AppHelper
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httprequest.GetRequest
import httpparse.WrappedParser
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VideoViewModel : ActionAdViewModel() {
    /**
     * Holds the latest recommendation page; each theaterRecommend call replaces the value rather
     * than appending to it.
     */
    val recommendLiveData = MutableLiveData<RecommendVideoBigBean>()
    /**
     * Receives the Boolean that fetchBootShow returns each time showNotice runs.
     */
    var noticeLiveData = MutableLiveData<Boolean>()
    // 追剧
    fun followTheater(theaterId: Int, followState: Int): MutableLiveData<String> {
        // followState is sent in its string form, and the safe call on iAwaitLiveData means the
        // result is dropped when it is null.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.fetchDoingLook(theaterId, followState.toString(), true).await()
            }
            loadingMessage = "."
            requestCode = "boot/isShow"
        }
    }
    // 公告
    fun showNotice() {
        rxHttpRequest {
            onRequest = {
                noticeLiveData.value = AppHelper.fetchBootShow().await()
            }
            loadingMessage = "."
            requestCode = "boot/isShow"
        }
    }

    /**
     * 短剧点赞
     */
    fun theaterLike(theaterId: Int, userId: Int?): MutableLiveData<String> {
        // userId is nullable and is passed to postTheaterLike unchanged.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.postTheaterLike(theaterId, userId).await()
            }
            loadingType = 0
            loadingMessage = "请稍后....."
            requestCode = "theater/like"
        }
    }

    /**
     * 推荐接口
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun theaterRecommend(pageNum: Int) {
        rxHttpRequest {
            onRequest = {
                val param: GetRequest = RequestFactory.get("theater/recommend")
                param.add("page_num", pageNum)
                param.add("page_size", 40)
                val type: Type = typeOf<RecommendVideoBigBean>().javaType
                // Take the first type argument when the type is parameterized on ResultWrapper
                var actualType: Type? = if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) {
                    type.actualTypeArguments[0]
                } else {
                    null
                }
                if (actualType == null) {
                    // Not a ResultWrapper type, so the response is parsed straight into
                    // RecommendVideoBigBean. The WrappedParser wrapper below is used only when the inner
                    // type argument was taken instead.
                    actualType = type
                }
                val resParser = ResParser<RecommendVideoBigBean>(actualType)
                val parser: ResponseParser<RecommendVideoBigBean> = if (actualType != type) WrappedParser(resParser) else resParser
                recommendLiveData.value = AwaitImpl(param, parser).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "theater/recommend"
        }
    }

    /**
     * Follows the same pattern as theaterLike but posts to the share call, writing the result into
     * iAwaitLiveData when it exists.
     */
    fun theaterShare(theaterId: Int, userId: Int?): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.postTheaterShare(theaterId, userId).await()
            }
            loadingType = 0
            loadingMessage = "请稍后....."
            requestCode = "theater/share"
        }
    }
}
