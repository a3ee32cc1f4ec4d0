package com.jz.jzdj.data.response

/** user/pay/tickets_show: recent purchases, as notices and as lines of text. */
class MarqueeBean(val notice: List<TextNoticeBean.TextNotice>, val list: List<String>)
