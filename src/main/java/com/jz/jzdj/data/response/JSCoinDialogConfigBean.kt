package com.jz.jzdj.data.response

/**
 * H5 要求弹出的金币弹窗：type 0/1 新人引导，2 宝箱，3 看视频领金币
 */
data class JSCoinDialogConfigBean(
    val type: Int = 0,
    val data: Data = Data(),
) {
    /**
     * title 中含有 coin 的数值；remark 为按钮上的奖励说明
     */
    data class Data(
        val title: String = "",
        val coin: Int = 0,
        val buttonTitle: String = "",
        val subButtonTitle: String = "",
        val remark: String? = null,
    )
}
