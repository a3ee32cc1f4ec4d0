/*
 * Loads cash records. getMoneyRecords passes a per-page callback to rxHttpRequestCallBack and
 * returns the LiveData that receives the result.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.MineIncomeMoneyListBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

class MineIncomeMoneyViewModel : BaseViewModel() {
    // 获取现金明细
    fun getMoneyRecords(page: Int): MutableLiveData<MineIncomeMoneyListBean> =
        rxHttpRequestCallBack(MineIncomeMoneyViewModelGetMoneyRecords1(page))
}
