package com.jz.jzdj.data.response

/**
 * 现金明细：time 为秒，type 1 为收入，amount 单位为分
 */
data class MineIncomeMoneyBean(
    val source_type: String = "",
    val time: Long = 0,
    val type: Int = 0,
    val amount: Int = 0,
)
