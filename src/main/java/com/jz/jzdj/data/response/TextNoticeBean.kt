package com.jz.jzdj.data.response

/** Short notices shown in a marquee. */
class TextNoticeBean {
    /** One notice: who did it and what they did. */
    class TextNotice(val user_name: String?, val desc: String?)
}
