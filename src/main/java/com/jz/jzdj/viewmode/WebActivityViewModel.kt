package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.H5PayResultBean

/** The web pages' payments from the life account; a failed one posts null, which the page is told of. */
class WebActivityViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val lifeSandOrderPayResult = MutableLiveData<H5PayResultBean?>()

    fun lifeSandOrderPay(params: Map<*, *>) =
        request("lifeSandOrderPay", params, lifeSandOrderPayResult, submitting) { lifeSandOrderPayResult.value = null }
}
