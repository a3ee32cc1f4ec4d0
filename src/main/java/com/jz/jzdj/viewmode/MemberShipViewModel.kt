/*
 * Runs the membership screen's six calls through request, each posting its decoded answer to its
 * own LiveData and all sharing one submitting flag. Creating an order and paying it are separate
 * calls with separate results, and nothing here enforces their order.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.CouponItemBean
import com.jz.jzdj.model.bean.MembershipLevelId
import com.jz.jzdj.model.bean.MembershipNoOpenBean
import com.jz.jzdj.model.bean.MembershipOpenBean
import com.jz.jzdj.model.bean.UserInfoBean

/** Membership: the levels on offer, the member's interests, buying a level and the coupons. */
class MemberShipViewModel : BaseViewModel() {
    /**
     * Set true by each call's start and false by each end, so with two calls running the first to
     * finish clears it while the other still runs.
     */
    val submitting = MutableLiveData<Boolean>()
    val allMembershipResult = MutableLiveData<MembershipNoOpenBean>()
    val memberExpireResult = MutableLiveData<MembershipOpenBean>()
    val createMemberOrderResult = MutableLiveData<MembershipLevelId>()
    val payMemberOrderResult = MutableLiveData<String>()
    /**
     * No failure callback is given, so a failed coupon request leaves the previous list in place.
     */
    val couponListResult = MutableLiveData<BaseListBean<CouponItemBean>?>()
    val userInfoResult = MutableLiveData<UserInfoBean>()

    fun postAllMemberInterest(params: Map<*, *>) = request("allMemberInterest", params, allMembershipResult, submitting)

    fun postMemberExpireInterest(params: Map<*, *>) = request("memberExpireInterest", params, memberExpireResult, submitting)

    fun postCreateMemberOrder(params: Map<*, *>) = request("createMemberOrder", params, createMemberOrderResult, submitting)

    fun postPayMemberOrder(params: Map<*, *>) = request("payMemberOrder", params, payMemberOrderResult, submitting)

    fun postCouponList(params: Map<*, *>) = request("couponList", params, couponListResult, submitting)

    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult, submitting)
}
