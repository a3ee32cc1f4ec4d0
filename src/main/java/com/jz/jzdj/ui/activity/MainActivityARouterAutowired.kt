/*
 * Copies the exportUrl and tab extras from a MainActivity's intent into its fields, keeping the
 * current field values when the intent, its extras or the key is missing. It also looks up the
 * SerializationService through ARouter on every inject.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	 override fun inject(target: Any) {
	    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
	    // The target must be a MainActivity; anything else throws ClassCastException.
	    val substitute: MainActivity = target as MainActivity
	    val extras =  substitute.intent?.extras
	    substitute.exportUrl = extras?.getString("exportUrl", substitute.exportUrl)
	            ?: substitute.exportUrl
	    substitute.tab = substitute.intent?.getIntExtra("tab", substitute.tab) ?: substitute.tab
	}
}
