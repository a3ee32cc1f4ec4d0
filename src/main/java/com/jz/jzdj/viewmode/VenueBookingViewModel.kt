package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.H5PayResultBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.bean.venue.VenueOrderBean
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import kotlinx.coroutines.delay

/** Venue bookings: the orders, an order's detail and refund, and paying an order. */
class VenueBookingViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val userInfoResult = MutableLiveData<UserInfoBean>()
    val venueOrderListResult = MutableLiveData<BaseListBean<VenueOrderBean>?>()
    val venueOrderDetailResult = MutableLiveData<VenueOrderDetailBean?>()
    val applyVenueOrderRefundResult = MutableLiveData<Any?>()
    val venueOrderPayResult = MutableLiveData<H5PayResultBean?>()
    val payMemberOrderResult = MutableLiveData<Any?>()
    val lifeSandOrderPayResult = MutableLiveData<H5PayResultBean?>()

    /** [delayMs] lets the server settle a payment before the balance is read again. */
    fun postGetUserInfo(params: Map<String, Any?>, delayMs: Long = 0) {
        launch({
            delay(delayMs)
            request("getUserInfo", params, userInfoResult, submitting)
        })
    }

    fun getVenueOrderList(params: Map<*, *>) =
        request("venueOrderList", params, venueOrderListResult, submitting) { venueOrderListResult.value = null }

    fun getVenueOrderDetail(params: Map<*, *>) =
        request("venueOrderDetail", params, venueOrderDetailResult, submitting) { venueOrderDetailResult.value = null }

    fun applyVenueOrderRefund(params: Map<*, *>) =
        request("applyVenueOrderRefund", params, applyVenueOrderRefundResult, submitting) { applyVenueOrderRefundResult.value = null }

    fun venueOrderPay(params: Map<*, *>) =
        request("venueOrderPay", params, venueOrderPayResult, submitting) { venueOrderPayResult.value = null }

    fun postPayMemberOrder(params: Map<*, *>) = request("payMemberOrder", params, payMemberOrderResult, submitting)

    fun lifeSandOrderPay(params: Map<*, *>) =
        request("lifeSandOrderPay", params, lifeSandOrderPayResult, submitting) { lifeSandOrderPayResult.value = null }
}
