/*
 * Backs a withdrawal screen. Each method starts one rxHttpRequest whose onRequest awaits a server
 * call and writes the parsed result into one of the LiveData fields. updateCashRemain takes the
 * balance as a parameter instead of reading userInfo, so the caller has to pass the value that
 * loadUserInfo delivered. Every request except account/detail goes through awaitOf, and the three
 * cash requests have SIGN_DOMAIN set as their domain.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loadmore.AppHelper
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.WxOpenIdBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WithDrawalViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserBean>()
    val withDrawalBindInfo = MutableLiveData<WithDrawalBindInfo>()
    val withDrawalMoneyInfo = MutableLiveData<ArrayList<WithDrawalMoneyInfo>>()
    val withdrawResult = MutableLiveData<String>()
    val wxOpenId = MutableLiveData<WxOpenIdBean>()

    // 获取用户信息（可提现余额）
    fun loadUserInfo() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = AppHelper.getAccountDetail().await()
            }
            requestCode = "account/detail"
        }
    }

    // 提现档位，金额（分）超过余额的档位不可选
    fun updateCashRemain(cashRemain: Int) {
        rxHttpRequest {
            // Uses the WeChat amounts unless that list is empty, in which case it uses the Alipay
            // ones. Each entry is selectable only when its amount in fen does not exceed the
            // balance. For example, with cashRemain 500 an amount of 500 is selectable and 1000 is
            // not.
            onRequest = {
                val bean = awaitOf<WithDrawalMoneyInfoBean>(RequestFactory.get("cash/amounts").apply { setDomain(SIGN_DOMAIN) })
                val list = ArrayList(bean.weixin.ifEmpty { bean.alipay })
                list.forEach { it.can_select = it.cash_amount <= cashRemain }
                withDrawalMoneyInfo.value = list
            }
            requestCode = "cash/amounts"
        }
    }

    // 已绑定的提现账户
    fun loadBindInfo() {
        rxHttpRequest {
            onRequest = {
                withDrawalBindInfo.value = awaitOf(RequestFactory.get("cash/bind_info").apply { setDomain(SIGN_DOMAIN) })
            }
            loadingType = 1
            requestCode = "cash/bind_info"
        }
    }

    // 用微信授权换取 openid
    fun loadWxOpenId(accessToken: String) {
        rxHttpRequest {
            // add is given the value first and the parameter name second, the same order the
            // withdraw call uses.
            onRequest = {
                wxOpenId.value = awaitOf(RequestFactory.param("wx/openid").add(accessToken, "access_token"))
            }
            loadingType = 1
            requestCode = "wx/openid"
        }
    }

    // 提现：type 1 微信，2 支付宝；amount 单位为分
    fun withdraw(type: Int, amount: Int, account: String, phone: String) {
        rxHttpRequest {
            // Parameters are added value first and name second: type, amount in fen, account under
            // payee_name and phone under payee_id. withdrawResult receives the response parsed as
            // a String.
            onRequest = {
                val request = RequestFactory.param("cash/withdraw").apply { setDomain(SIGN_DOMAIN) }
                    .add(type, "type").add(amount, "amount").add(account, "payee_name").add(phone, "payee_id")
                withdrawResult.value = awaitOf(request)
            }
            loadingType = 1
            loadingMessage = "提现中..."
            requestCode = "cash/withdraw"
        }
    }

    /**
     * Builds a ResParser for the reified T from typeOf<T>().javaType, so generic types keep their
     * type arguments, then awaits the request with that parser. The function has to be inline for
     * reified T, and the opt-in is needed because javaType is experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend inline fun <reified T> awaitOf(request: RequestFactory): T =
        AwaitImpl(request, ResParser<T>(typeOf<T>().javaType)).await()

    companion object {
        // The base address set on cash/amounts, cash/bind_info and cash/withdraw. No domain is set
        // here for wx/openid.
        const val SIGN_DOMAIN = "https://api.example/sign/v1/"
    }
}
