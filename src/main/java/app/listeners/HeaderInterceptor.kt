/*
 * OkHttp interceptor that copies every outgoing request and attaches fixed app, device and user
 * headers before passing it down the chain.
 */
package app.listeners

import android.os.Build
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.presenter.ConfigPresenter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest : Request = chain.request().newBuilder()
            .run {
                // addHeader appends, so any header of the same name already on the request is kept
                // alongside this one.
                addHeader("dev_token", AppInitHelper.userId)
                addHeader("app_version", "1.4.0")
                addHeader("device_platform", "android")
                addHeader("device_type", Build.MODEL)
                addHeader("device_brand", Build.BRAND)
                addHeader("os_version", Build.VERSION.RELEASE)
                addHeader("channel", "Umeng")
                addHeader("oaid",ConfigPresenter.getOaid())
                build()
            }
        return chain.proceed(newRequest)
    }
}
