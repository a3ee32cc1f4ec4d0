/*
 * Fills VipRechargeActivity's routed fields from its intent extras when ARouter injects into it.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipRechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipRechargeActivity
        // Each field's current value is the default, so a missing extra leaves that field
        // unchanged; "drama_id", "episode_id" and "checkpoint" follow the same rule.
        substitute.tab = substitute.intent.getIntExtra("tab", substitute.tab)
        substitute.dramaId = substitute.intent.getIntExtra("drama_id", substitute.dramaId)
        substitute.episodeId = substitute.intent.getIntExtra("episode_id", substitute.episodeId)
        substitute.checkpoint = substitute.intent.getIntExtra("checkpoint", substitute.checkpoint)
    }
}
