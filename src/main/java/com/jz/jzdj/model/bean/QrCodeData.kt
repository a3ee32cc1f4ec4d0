package com.jz.jzdj.model.bean

import android.graphics.Bitmap

/** A ride code: its content and how many seconds it lasts; [bitmap] is drawn from the content on this side. */
class QrCodeData(
    var qrcode: String = "",
    var qrcDueTime: Int? = null,
    var message: String? = null,
    @Transient var bitmap: Bitmap? = null,
)
