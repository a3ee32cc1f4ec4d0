/*
 * Holds order-list state. requestOrderList hands a page-specific request to rxHttpRequest, and the
 * parsed result lands in orderList for observers.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.OrderListBean
import com.lib.base_module.net.rxHttpRequest

class MineOrderListViewModel : ActionAdViewModel() {
    // 订单列表
    val orderList = MutableLiveData<OrderListBean>()

    fun requestOrderList(page: Int) {
        rxHttpRequest(MineOrderListViewModelOrderList1(this, page))
    }
}
