/*
 * Drives a membership purchase in three steps: load the categories, create a pre-order for the
 * chosen goods, then confirm payment and refresh the account. Each method wraps one request in
 * rxHttpRequest or rxHttpRequestCallBack with a request code and loading settings. Inside
 * onRequest it awaits the parsed response and posts it to a LiveData that the UI observes.
 * confirmOrder also makes a second call, so its observers are told only after User holds the new
 * account details. None of these methods write goodsLiveData or selectedGoodsLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import app.loadmore.AppHelper.getAccountDetail
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.MemberCategoryListBean
import com.jz.jzdj.data.response.member.MemberGoodsBean
import com.jz.jzdj.data.response.member.PreOrderResultBean
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl

class VipRechargeViewModel : ActionAdViewModel() {
    var isRecharging = false
    /**
     * Each loadCategoryList call replaces this value with the parsed category response.
     */
    val categoryListLiveData = MutableLiveData<MemberCategoryListBean>()
    val preOrderLiveData = MutableLiveData<PreOrderResultBean>()
    val confirmOrderLiveData = MutableLiveData<Any>()
    var goodsLiveData = MutableLiveData<MemberGoodsBean>()
    var selectedGoodsLiveData = MutableLiveData<MemberGoodsBean>()

    /**
     * A null linkId is passed to add unchanged, with no check or default.
     */
    fun loadCategoryList(linkId: String?) {
        rxHttpRequestCallBack<MemberCategoryListBean> {
            onRequest = {
                val request = RequestFactory
                    .get("pay/v1/category")
                    .apply {
                        setBaseUrl("https://pay.example")
                        add("link_id", linkId)
                    }
                val result = AwaitImpl(
                    request,
                    ResParser<MemberCategoryListBean>(MemberCategoryListBean::class.java)
                ).await()
                categoryListLiveData.value = result
            }
            loadingType = 1
            loadingMessage = "加载中....."
            // The request code is the same as the endpoint path, so each call is tagged by the
            // path it hits.
            requestCode = "pay/v1/category"
        }
    }

    /**
     * Sends one order for a single goods id and pay type. Null arguments are passed through as
     * given, and the pay channel is fixed.
     */
    fun createOrder(payType: String?, goodId: Int?, mobile: String?) {
        rxHttpRequest {
            onRequest = {
                val request = RequestFactory
                    .post("pay/v1/pay/new")
                    .apply {
                        setBaseUrl("https://pay.example")
                        add("pay_type", payType)
                        add("good_id", goodId)
                        add("mobile", mobile)
                        add("pay_channel", "xiaomicp")
                    }
                val result = AwaitImpl(
                    request,
                    ResParser<PreOrderResultBean>(PreOrderResultBean::class.java)
                ).await()
                preOrderLiveData.value = result
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "pay/v1/pay/new"
        }
    }

    /**
     * 确认订单，获取最新账号信息
     */
    fun confirmOrder(orderSn: String, jsonStr: String?) {
        rxHttpRequest {
            onRequest = {
                val request = RequestFactory
                    .post("pay/v1/pay/alipay/app_notify")
                    .apply {
                        setBaseUrl("https://pay.example")
                        add("order_sn", orderSn)
                        add("pay_msg", jsonStr)
                    }
                val result = AwaitImpl(request, ResParser<Any>(Any::class.java)).await()

                // 1. 先请求详情
                val bean = getAccountDetail().await()
                // 2. 更新User
                User.set(bean)
                // 3. 最后返回完整结果
                confirmOrderLiveData.value = result
            }
            // No loadingMessage is set here, unlike the other two requests.
            loadingType = 1
            requestCode = "pay/v1/pay/alipay/app_notify"
        }
    }
}
