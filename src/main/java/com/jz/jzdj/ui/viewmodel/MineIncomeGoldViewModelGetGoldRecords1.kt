package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import httpresult.ResultWrapper as d_2
import httprequest.RequestFactory
import httpparse.WrappedParser as a_2
import httpparse.ResponseParser as b
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds the gold records request for one page, with ten records per page.
 */
internal class MineIncomeGoldViewModelGetGoldRecords1(
    private val page: Int
) : (HttpRequestCallBackDsl<MineIncomeGoldListBean>) -> Unit {
  @OptIn(ExperimentalStdlibApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(dsl: HttpRequestCallBackDsl<MineIncomeGoldListBean>) {
    dsl.onRequest = onRequest@{
        // With no target LiveData, nothing is requested and no value is set.
        val mResult = dsl.iAwaitLiveData?: return@onRequest
        val request = RequestFactory.get("spec/records")
        request.setDomain("https://api.example/sign/v1/")
        // The page index goes under "p" and the page size under "n".
        request.add("p", page)
        request.add("n", 10)
        val type: Type = typeOf<MineIncomeGoldListBean>().javaType
        // 若为包装类型，则按其实际类型参数解析
        val actualType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == d_2::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<Any>(actualType)
        val actualParser: b<*> = if (actualType != type) a_2(parser) else parser
        // Awaits the response and writes the parsed bean into the LiveData.
        mResult.value = AwaitImpl(request, actualParser as b<MineIncomeGoldListBean>).await()
    }
    // Kept equal to the path given to the request.
    dsl.requestCode = "spec/records"
  }
}
