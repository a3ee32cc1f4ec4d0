/*
 * getCircleGold passes the page number to MineIncomeGoldViewModelGetGoldRecords1 through
 * rxHttpRequestCallBack and returns LiveData carrying a MineIncomeGoldListBean.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

class MineIncomeGoldViewModel : BaseViewModel() {
    // 获取金币明细
    fun getCircleGold(page: Int): MutableLiveData<MineIncomeGoldListBean> =
        rxHttpRequestCallBack(MineIncomeGoldViewModelGetGoldRecords1(page))
}
