package com.jz.jzdj.data.response

/** app/version: the newest version, whether it must be installed, where to get it, and its notes. */
class AppVersionBean(
    val version: String = "",
    val force: Boolean = false,
    val download: String = "",
    val title: String = "",
    val desc: String = ""
)
