/*
 * Each method sends one named request through the base class's request helper with the caller's
 * parameter map, directing the parsed response to its own LiveData. All seven methods pass the
 * same submitting LiveData. getLifeSandToken and getLifeSandUserList also pass a block that writes
 * null into their result, which is why those two LiveData hold nullable types.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.AccountIndexListBean
import com.jz.jzdj.model.bean.AccountRechargeBean
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.model.bean.SandLifeH5KeyBean
import com.jz.jzdj.model.bean.SandLifePhoneBean
import com.jz.jzdj.model.bean.SandPerIdentityVerBean
import com.jz.jzdj.model.bean.UserInfoBean

/** The life account: balance and records, top-up, the pay code, identity check and the Sand life web account. */
class AccountShenLifeViewModel : BaseViewModel() {
    /**
     * The same LiveData is handed to all seven requests below.
     */
    val submitting = MutableLiveData<Boolean>()
    val userInfoResult = MutableLiveData<UserInfoBean>()
    val accountIndexListResult = MutableLiveData<BaseListBean<AccountIndexListBean>?>()
    val accountRechargeResult = MutableLiveData<AccountRechargeBean>()
    val createPrepareOrderResult = MutableLiveData<CreateOrderQueryBean>()
    val personalIdentityVerifyResult = MutableLiveData<SandPerIdentityVerBean>()
    val lifeSandTokenResult = MutableLiveData<SandLifeH5KeyBean?>()
    val lifeSandUserListResult = MutableLiveData<BaseListBean<SandLifePhoneBean>?>()

    /**
     * The string names the request for the base helper. params is passed on as given, so the
     * caller has to build the complete parameter map.
     */
    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult, submitting)

    fun postIndexList(params: Map<*, *>) = request("indexList", params, accountIndexListResult, submitting)

    fun postAccountRecharge(params: Map<*, *>) = request("accountRecharge", params, accountRechargeResult, submitting)

    fun postPayCreatePrepareOrder(params: Map<*, *>) =
        request("payCreatePrepareOrder", params, createPrepareOrderResult, submitting)

    fun postPersonalIdentityVerify(params: Map<*, *>) =
        request("personalIdentityVerify", params, personalIdentityVerifyResult, submitting)

    /**
     * The trailing block writes null into lifeSandTokenResult, so observers must handle a null
     * token. When the block runs is decided by the base class's request.
     */
    fun getLifeSandToken(params: Map<*, *>) =
        request("lifeSandToken", params, lifeSandTokenResult, submitting) { lifeSandTokenResult.value = null }

    fun getLifeSandUserList(params: Map<*, *>) =
        request("lifeSandUserList", params, lifeSandUserListResult, submitting) { lifeSandUserListResult.value = null }
}
