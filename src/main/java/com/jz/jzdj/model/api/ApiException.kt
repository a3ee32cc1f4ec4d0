package com.jz.jzdj.model.api

/** An answer of the older version's server whose code is not success: [code] as the server sends it ("-1", "2002", ...). */
class ApiException(val code: String, override val message: String?) : Exception(message)
