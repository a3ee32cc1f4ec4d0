package com.jz.jzdj.data.response

/**
 * 激励视频的 ecpm 记录：isTransfer 为 true 时继续累计，上报后置为 false
 */
data class ReportContBean(
    var isTransfer: Boolean = true,
    var count: Int = 0,
    var emcp_list: MutableList<String> = ArrayList(),
)
