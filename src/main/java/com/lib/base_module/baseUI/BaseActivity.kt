/*
 * Activity base on BaseVBActivity that adds a white title bar with dark status bar text, passes
 * intent extras to initDataParam, and can join EventBus. Registration happens in onCreate and
 * removal in onDestroy, and only when isRegisterEventBus returns true. Received events go on the
 * main thread to receiveEvent or receiveStickyEvent unless the activity is finishing or destroyed.
 */
package com.lib.base_module.baseUI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {
    lateinit var mToolbar: CustomToolBar2
    fun initDataParam(params: Bundle) {

    }

    override fun getTitleBarView(): View? {
        val v = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view2, null)
        mToolbar = v.findViewById(R.id.customToolBar2)
        return v
    }

    /**
     * Reads mToolbar, so getTitleBarView must have run first whenever showToolBar is true;
     * otherwise the lateinit access throws.
     */
    override fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mToolbar)
                .init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus()) {
            // The isRegistered check keeps a second register call from making EventBus throw.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        }
        //拿到参数
        initDataParam(intent.extras ?: Bundle())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)
        }
    }

    open fun isRegisterEventBus(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(msg: EventMessage<Any>) {
        if (isDestroyed || isFinishing) {
            return
        }
        receiveEvent(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onStickyEventBusCome(msg: EventMessage<Any>) {
        if (isDestroyed || isFinishing) {
            return
        }
        receiveStickyEvent(msg)
    }

    open fun receiveEvent(event: EventMessage<Any>) {

    }

    open fun receiveStickyEvent(event: EventMessage<Any>) {

    }

}
