package com.lib.base_module.api

/** The server's answer: {"code": "ok", "msg": "...", "data": ...}. */
class ApiRes<T>(val code: String?, val msg: String?, val data: T?)
