package com.lib.base_module.api

import com.lib.base_module.User
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the header token: the logged-in user's token, empty when there is none. */
class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("token", User.get()?.token ?: "").build()
        return chain.proceed(request)
    }
}
