package com.jz.jzdj.data.response

/**
 * 金币明细列表bean
 */
data class MineIncomeGoldListBean(
    val total: Int = 0,
    val list: List<MineIncomeGoldBean> = ArrayList(),
)
