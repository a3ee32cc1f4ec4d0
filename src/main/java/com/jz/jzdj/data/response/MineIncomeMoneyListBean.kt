package com.jz.jzdj.data.response

import app.meta.ClassAnnotation

/**
 * 收益明细列表bean
 */
@ClassAnnotation
data class MineIncomeMoneyListBean(
    var last_id: Int = 0,
    val list: List<MineIncomeMoneyBean> = ArrayList(),
)
