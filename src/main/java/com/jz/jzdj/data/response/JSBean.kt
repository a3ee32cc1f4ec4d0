package com.jz.jzdj.data.response

/**
 * 回传给H5的结果：code 200 成功，300 失败，400 用户关闭弹窗
 */
data class JSBean<T>(
    val code: Int,
    val data: T,
)
