package com.jz.jzdj.model.bean

/** The bus pay ways: the one in use and each way's signing state. */
class WithHoldInfoBean(
    var result_code: String = "",
    var result_msg: WithHoldInfo = WithHoldInfo(),
) {
    class WithHoldInfo(
        var nowPayType: String = "",
        var payState: List<PayState> = emptyList(),
    )
}
