/*
 * Logs the method, URL and response code of each call at debug level, after the chain returns.
 */
package com.lib.common.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and the status it got. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // If proceed throws, the log line is skipped, so only answered requests are logged.
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
