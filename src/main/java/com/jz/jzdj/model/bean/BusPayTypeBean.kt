package com.jz.jzdj.model.bean

/** The bus server's answer to setting, unbinding or keeping a pay way. */
class BusPayTypeBean(
    var return_code: String = "",
    var return_msg: String = "",
    var result_code: String = "",
    var result_msg: String = "",
)
