package com.jz.jzdj.util

import android.content.res.Resources

/** The screen's size in pixels. */
fun getScreenWidthPx(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeightPx(): Int = Resources.getSystem().displayMetrics.heightPixels
