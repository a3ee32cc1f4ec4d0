/*
 * Loads the coin marquee from user/pay/tickets_show into marqueeData and the recharge goods panel
 * into coinGoodsData. loadCoinMarquee builds and parses its request inline, while loadGoods
 * delegates to ImageLoader2.fetchGoods. Both go through rxHttpRequest, but only loadGoods sets
 * loadingType and loadingMessage.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.MarqueeBean
import com.jz.jzdj.data.response.member.MemberGoodsListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import app.loadmore.ImageLoader2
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
 * 充值ViewModel
 */
class CoinRechargeFragmentViewModel : ActionAdViewModel() {
    //充值面板数据
    val coinGoodsData = MutableLiveData<MemberGoodsListBean>()

    /**
     * 福币跑马灯数据
     */
    var marqueeData = MutableLiveData<MarqueeBean>()

    /**
     * 加载福币跑马灯数据
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadCoinMarquee() {
        rxHttpRequest {
            // MarqueeBean is a plain class, so javaType is a Class rather than a
            // ParameterizedType; the as? cast yields null and actualType falls back to type. Only
            // a type like ResultWrapper<X> would be unwrapped to X and get the WrappedParser.
            onRequest = {
                val request = RequestFactory.get("user/pay/tickets_show")
                val type: Type = typeOf<MarqueeBean>().javaType
                // 去掉外层包装类型，解析器只需要实际的数据类型
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResultWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<MarqueeBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val responseParser = (if (actualType != type) WrappedParser(parser) else parser) as ResponseParser<MarqueeBean>
                marqueeData.value = AwaitImpl(request, responseParser).await()
            }
            // No loadingType or loadingMessage is set here, unlike loadGoods.
            requestCode = "user/pay/tickets_show"
        }
    }

    /**
     * 加载充值面板数据
     */
    fun loadGoods(goodsType: Int) {
        rxHttpRequest {
            // goodsType is passed straight to fetchGoods, and each call's awaited result replaces
            // coinGoodsData.value.
            onRequest = {
                coinGoodsData.value = ImageLoader2.fetchGoods(goodsType).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            // requestCode is pay/v1/good whatever goodsType is passed.
            requestCode = "pay/v1/good"
        }
    }

}
