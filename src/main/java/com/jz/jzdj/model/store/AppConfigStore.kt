package com.jz.jzdj.model.store

import com.jz.jzdj.App
import com.jz.jzdj.model.bean.AppConfigBean
import unnamed.putSpValue

/** Keeps the server's app settings that the screens read. */
object AppConfigStore {
    fun saveAppConfigData(config: AppConfigBean) {
        putSpValue(App.instance, "customer_service_phone", config.customer_service_phone)
    }
}
