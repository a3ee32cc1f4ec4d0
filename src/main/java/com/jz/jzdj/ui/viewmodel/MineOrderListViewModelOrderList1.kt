/*
 * Builds the order-list request. onRequest fetches one page of pageSize items, parses it into
 * OrderListBean and writes it straight to the view model's orderList instead of a DSL LiveData.
 * The DSL also gets a loading type, a loading message and a request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.OrderListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httpparse.WrappedParser
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class MineOrderListViewModelOrderList1(
    private val viewModel: MineOrderListViewModel,
    private val page: Int
) : (HttpRequestDsl) -> Unit {
  /**
   * Fixed item count, sent as n alongside the page number p.
   */
  private val pageSize:Int = 10

  @OptIn(ExperimentalStdlibApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(dsl: HttpRequestDsl) {
    // No null check is needed here, because the target is a non-null view-model field, so every
    // run sets its value.
    dsl.onRequest = {
        val mResult = viewModel.orderList
        val request = RequestFactory.get("pay/v1/pay/list")
        request.setDomain("https://payment.example")
        request.add("p", page)
        request.add("n", pageSize)
        val type: Type = typeOf<OrderListBean>().javaType
        // 若为包装类型，则按其实际类型参数解析
        val actualType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResultWrapper::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<Any>(actualType)
        val actualParser: ResponseParser<*> = if (actualType != type) WrappedParser(parser) else parser
        mResult.value = AwaitImpl(request, actualParser as ResponseParser<OrderListBean>).await()
    }
    dsl.loadingType = 1
    dsl.loadingMessage = "加载中....."
    dsl.requestCode = "pay/v1/pay/list"
  }
}
