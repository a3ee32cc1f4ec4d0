package com.jz.jzdj.data.response

/** ad/style: which look the feed's ads take. */
class LookAdStyle(val style: Int = 0)
