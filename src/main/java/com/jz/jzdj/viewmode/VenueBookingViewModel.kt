/*
 * Wraps the venue booking screens' server calls: each method hands its path and params to request,
 * which posts the decoded answer to its own LiveData and toggles the shared submitting flag. Nine
 * of the calls pass a failure callback that posts null, so their observers see a failure as null;
 * the rest keep their last value when a call fails. postGetUserInfo alone wraps request in its own
 * coroutine so it can wait first.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.H5PayResultBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.bean.venue.BookingAppointmentsBean
import com.jz.jzdj.model.bean.venue.ShangSaiBookingBean
import com.jz.jzdj.model.bean.venue.ShangSaiDetailBean
import com.jz.jzdj.model.bean.venue.VenueBookingBean
import com.jz.jzdj.model.bean.venue.VenueBookingDetailBean
import com.jz.jzdj.model.bean.venue.VenueGroundDetailBean
import com.jz.jzdj.model.bean.venue.VenueOrderBean
import com.jz.jzdj.model.bean.venue.VenueOrderConfirmBean
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import com.jz.jzdj.model.bean.venue.VenueSessionBean
import kotlinx.coroutines.delay

/**
 * Venue bookings: the stores, a store's and a venue's detail, a booking's days and blocks, confirming
 * and creating an order, arenas and their sites, the orders, an order's detail and refund, and paying.
 */
class VenueBookingViewModel : BaseViewModel() {
    /**
     * Shared by every call; the first call to end clears it even if another is still running.
     */
    val submitting = MutableLiveData<Boolean>()
    val userInfoResult = MutableLiveData<UserInfoBean>()
    val venueResult = MutableLiveData<BaseListBean<VenueBookingBean>?>()
    val venueDetailResult = MutableLiveData<VenueBookingDetailBean?>()
    val venueGroundDetailResult = MutableLiveData<VenueGroundDetailBean?>()
    val venueGroundApplyConfigResult = MutableLiveData<BookingAppointmentsBean?>()
    val venueGroundBlockResult = MutableLiveData<VenueSessionBean?>()
    val venueOrderConfirmResult = MutableLiveData<VenueOrderConfirmBean?>()
    val createVenueOrderResult = MutableLiveData<VenueOrderBean?>()
    val shangSaiDetailResult = MutableLiveData<ShangSaiDetailBean?>()
    val venueShangsaiApplyConfigResult = MutableLiveData<ShangSaiBookingBean?>()
    val venueOrderListResult = MutableLiveData<BaseListBean<VenueOrderBean>?>()
    val venueOrderDetailResult = MutableLiveData<VenueOrderDetailBean?>()
    val applyVenueOrderRefundResult = MutableLiveData<Any?>()
    val venueOrderPayResult = MutableLiveData<H5PayResultBean?>()
    val payMemberOrderResult = MutableLiveData<Any?>()
    val lifeSandOrderPayResult = MutableLiveData<H5PayResultBean?>()

    /** [delayMs] lets the server settle a payment before the balance is read again. */
    fun postGetUserInfo(params: Map<String, Any?>, delayMs: Long = 0) {
        // The outer coroutine only waits; request then starts its own job, so submitting turns
        // true only after the delay, and with delayMs 2000 nothing shows busy for the first two
        // seconds.
        launch({
            // With the default 0 the delay returns at once.
            delay(delayMs)
            request("getUserInfo", params, userInfoResult, submitting)
        })
    }

    /**
     * Failure posts null, so the list observer is called even when nothing loads.
     */
    fun getVenueList(params: Map<*, *>) = request("venueList", params, venueResult, submitting) { venueResult.value = null }

    /**
     * No failure callback: a failed detail request posts nothing, unlike venueGroundDetail below.
     */
    fun getVenueDetail(params: Map<*, *>) = request("venueDetail", params, venueDetailResult, submitting)

    fun getVenueGroundDetail(params: Map<*, *>) =
        request("venueGroundDetail", params, venueGroundDetailResult, submitting) { venueGroundDetailResult.value = null }

    fun getVenueGroundApplyConfig(params: Map<*, *>) =
        request("venueGroundApplyConfig", params, venueGroundApplyConfigResult, submitting)

    fun getVenueGroundBlockList(params: Map<*, *>) =
        request("venueGroundBlockList", params, venueGroundBlockResult, submitting) { venueGroundBlockResult.value = null }

    /**
     * Failure posts null, so a confirmation from an earlier call is not left in place.
     */
    fun getVenueOrderConfirm(params: Map<*, *>) =
        request("venueOrderConfirm", params, venueOrderConfirmResult, submitting) { venueOrderConfirmResult.value = null }

    /**
     * A failed creation posts nothing, so createVenueOrderResult still holds any earlier order.
     */
    fun createVenueOrder(params: Map<*, *>) = request("createVenueOrder", params, createVenueOrderResult, submitting)

    fun getArenaDetail(params: Map<*, *>) = request("arenaDetail", params, shangSaiDetailResult, submitting)

    fun getArenaSiteApplyConfig(params: Map<*, *>) =
        request("arenaSiteApplyConfig", params, venueShangsaiApplyConfigResult, submitting)

    fun getVenueOrderList(params: Map<*, *>) =
        request("venueOrderList", params, venueOrderListResult, submitting) { venueOrderListResult.value = null }

    fun getVenueOrderDetail(params: Map<*, *>) =
        request("venueOrderDetail", params, venueOrderDetailResult, submitting) { venueOrderDetailResult.value = null }

    fun applyVenueOrderRefund(params: Map<*, *>) =
        request("applyVenueOrderRefund", params, applyVenueOrderRefundResult, submitting) { applyVenueOrderRefundResult.value = null }

    /**
     * venueOrderPay and lifeSandOrderPay both read the answer as H5PayResultBean and post null on
     * failure.
     */
    fun venueOrderPay(params: Map<*, *>) =
        request("venueOrderPay", params, venueOrderPayResult, submitting) { venueOrderPayResult.value = null }

    /**
     * Unlike the payments here, a failed member-order payment leaves payMemberOrderResult
     * unchanged.
     */
    fun postPayMemberOrder(params: Map<*, *>) = request("payMemberOrder", params, payMemberOrderResult, submitting)

    fun lifeSandOrderPay(params: Map<*, *>) =
        request("lifeSandOrderPay", params, lifeSandOrderPayResult, submitting) { lifeSandOrderPayResult.value = null }
}
