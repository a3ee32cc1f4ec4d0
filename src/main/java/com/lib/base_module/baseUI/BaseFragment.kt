/*
 * Adds EventBus registration to BaseDbFragment, tied to onAttach and onDetach and made only when
 * isRegisterEventBus returns true. Normal and sticky events go on the main thread to receiveEvent
 * and receiveStickyEvent.
 */
package com.lib.base_module.baseUI

import android.content.Context
import androidx.databinding.ViewDataBinding
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isRegisterEventBus()) {
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (isRegisterEventBus()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 是否需要注册事件总线
     */
    open fun isRegisterEventBus(): Boolean = false

    /**
     * Unlike BaseActivity there is no state check: events arrive for as long as the fragment is
     * attached, even after onDestroyView, when mBind throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(msg: EventMessage<Any>) {
        receiveEvent(msg)
    }

    /**
     * A sticky event that was already posted is delivered during onAttach, before the view or
     * mBind exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onStickyEventBusCome(msg: EventMessage<Any>) {
        receiveStickyEvent(msg)
    }

    open fun receiveEvent(event: EventMessage<Any>) {
    }

    open fun receiveStickyEvent(event: EventMessage<Any>) {
    }
}
