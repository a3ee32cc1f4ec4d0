/*
 * ARouter interceptor at priority 8 that passes each route's postcard through
 * RouterJump.compatOldUrl before letting navigation continue.
 */
package app.listeners

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lib.base_module.router.RouterJump

@Interceptor(
    name = "AppARouterInterceptor",
    priority = 8
)
class AppRouterInterceptor: IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // With a null callback, the postcard is neither rewritten nor forwarded, and it is never
        // continued or interrupted here.
        if (callback != null) {
            RouterJump.compatOldUrl(postcard)
            callback.onContinue(postcard)
        }
    }
}
