/*
 * Follows the same steps as the gold-records request, but for cash flow. The onRequest block sends
 * the page as last_id, parses into MineIncomeMoneyListBean and writes the result to the DSL's
 * LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.MineIncomeMoneyListBean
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

internal class MineIncomeMoneyViewModelGetMoneyRecords1(
    private val page: Int
) : (HttpRequestCallBackDsl<MineIncomeMoneyListBean>) -> Unit {
  @OptIn(ExperimentalStdlibApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(dsl: HttpRequestCallBackDsl<MineIncomeMoneyListBean>) {
    dsl.onRequest = onRequest@{
        // If the DSL carries no LiveData, the block returns without sending a request.
        val mResult = dsl.iAwaitLiveData?: return@onRequest
        val request = RequestFactory.get("cash/flow")
        request.setDomain("https://api.example/sign/v1/")
        // The page argument goes out under the key last_id rather than p, and no n size is added
        // as in the gold request.
        request.add("last_id", page)
        // A non-generic class gives a type that is not parameterized, so the ResultWrapper check
        // falls back to type itself and parser is used unwrapped.
        val type: Type = typeOf<MineIncomeMoneyListBean>().javaType
        // 若为包装类型，则按其实际类型参数解析
        val actualType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResultWrapper::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<Any>(actualType)
        val actualParser: ResponseParser<*> = if (actualType != type) WrappedParser(parser) else parser
        mResult.value = AwaitImpl(request, actualParser as ResponseParser<MineIncomeMoneyListBean>).await()
    }
    dsl.requestCode = "cash/flow"
  }
}
