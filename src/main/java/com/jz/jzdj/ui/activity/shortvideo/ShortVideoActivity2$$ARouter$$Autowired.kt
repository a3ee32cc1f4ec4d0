/*
 * Copies launch extras from the intent into fields of ShortVideoActivity2 when ARouter injects the
 * activity. Each field's current value is passed as the default, so a missing extra leaves the
 * field unchanged. The string fields also keep their value when the intent has no extras bundle at
 * all.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Both the cast and the !! throw if the target is null or is not this activity.
        val substitute = target as ShortVideoActivity2?
        substitute!!.pushId = substitute.intent.extras?.getString("push_id",substitute.pushId) ?: substitute.pushId
        // For example, if theaterId holds 7 and the intent has no theater_id extra, it stays 7.
        substitute!!.theaterId = substitute.intent.getIntExtra("theater_id",substitute.theaterId)
        substitute!!.theaterName = substitute.intent.extras?.getString("theater_name",substitute.theaterName) ?: substitute.theaterName
        substitute!!.formType = substitute.intent.getIntExtra("form_type",substitute.formType)
        substitute!!.formTypeId = substitute.intent.extras?.getString("form_type_id",substitute.formTypeId) ?: substitute.formTypeId
        substitute!!.theaterNum = substitute.intent.getIntExtra("theater_num",substitute.theaterNum)
        substitute!!.duration = substitute.intent.getIntExtra("duration",substitute.duration)
    }
}
