package com.jz.jzdj.data.response

/**
 * 金币明细：use_type 1 为获得，其他为支出
 */
data class MineIncomeGoldBean(
    val name: String = "",
    val created_time: String = "",
    val use_type: Int = 0,
    val species: Int = 0,
)
