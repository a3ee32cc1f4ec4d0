/*
 * Builds the gold-records request for one page. invoke installs an onRequest block on the DSL that
 * sends the page with a fixed size of 10, parses the body into MineIncomeGoldListBean and stores
 * it in the DSL's LiveData. It then tags the DSL with the request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import httpresult.ResultWrapper
import httprequest.RequestFactory
import httpparse.WrappedParser
import httpparse.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class MineIncomeGoldViewModelGetGoldRecords1(
    private val page: Int
) : (HttpRequestCallBackDsl<MineIncomeGoldListBean>) -> Unit {
  @OptIn(ExperimentalStdlibApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(dsl: HttpRequestCallBackDsl<MineIncomeGoldListBean>) {
    dsl.onRequest = onRequest@{
        // When the DSL has no LiveData, the block returns before any request is built.
        val mResult = dsl.iAwaitLiveData?: return@onRequest
        val request = RequestFactory.get("spec/records")
        request.setDomain("https://api.example/sign/v1/")
        request.add("p", page)
        request.add("n", 10)
        // MineIncomeGoldListBean takes no type arguments, so this is a plain Class. That makes
        // actualType equal type, and the unwrapped parser is chosen.
        val type: Type = typeOf<MineIncomeGoldListBean>().javaType
        // 若为包装类型，则按其实际类型参数解析
        val actualType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResultWrapper::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<Any>(actualType)
        val actualParser: ResponseParser<*> = if (actualType != type) WrappedParser(parser) else parser
        mResult.value = AwaitImpl(request, actualParser as ResponseParser<MineIncomeGoldListBean>).await()
    }
    dsl.requestCode = "spec/records"
  }
}
