/*
 * Builds a GET on app/version whose answer ResParser turns into an AppVersionBean once the caller
 * awaits it.
 */
package api

import com.jz.jzdj.data.response.AppVersionBean
import com.lib.base_module.api.ResParser
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl

/** app/version: the newest version of the app. */
object AppApi {
    fun appVersionRequest(): AwaitImpl<AppVersionBean> =
        AwaitImpl(RequestFactory.get("app/version"), ResParser(AppVersionBean::class.java))
}
