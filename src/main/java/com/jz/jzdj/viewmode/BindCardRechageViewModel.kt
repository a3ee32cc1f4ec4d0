/*
 * Two calls through the base request helper: postLifeCardInfoQuery fills lifeCardQueryResult and
 * postBindLifeCard fills bindCardResult. Both send the caller's parameters unchanged and both
 * share the submitting LiveData.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.CardBindBean
import com.jz.jzdj.model.bean.CardQueryBean

/** Looking up a life card and binding one by its authorization code. */
class BindCardRechageViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val lifeCardQueryResult = MutableLiveData<CardQueryBean>()
    val bindCardResult = MutableLiveData<CardBindBean>()

    fun postLifeCardInfoQuery(params: Map<*, *>) = request("lifeCardInfoQuery", params, lifeCardQueryResult, submitting)

    fun postBindLifeCard(params: Map<*, *>) = request("bindLifeCard", params, bindCardResult, submitting)
}
