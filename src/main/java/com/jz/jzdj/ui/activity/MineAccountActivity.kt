/*
 * Shows the account screen with the user's ticket and gift ticket counts, wires one button and two
 * rows to click listeners, and closes itself when an EventMessage with code 1112 arrives.
 */
package com.jz.jzdj.ui.activity

import app.ui.callbacks.MineActionClickListener
import app.ui.callbacks.MineMenuClickListener
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineAccountBinding
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import listeners.AgreeClickListener
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的账户
 */
class MineAccountActivity :
    BaseActivity<BaseViewModel, ActivityMineAccountBinding>(R.layout.activity_mine_account) {

    /**
     * Read from the data extra in initView and defaults to 0 when the extra or bundle is missing;
     * only this class can set it.
     */
    var type = 0
        private set

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun getPageName(): String = "not set"

    override fun initData() {
    }

    override fun initView() {
        intent.extras?.let { bundle ->
            type = bundle.getInt("data", 0)
        }
        mToolbar.setCenterTitle("我的账户")

        binding.addPriceBtn.setOnClickListener(AgreeClickListener(this,2))

        // Counts are read once when the view is built; if User.get() returns null, the string
        // template shows the text null.
        binding.buyCoin.text = "${User.get()?.tickets}"
        binding.songCoin.text = "${User.get()?.send_tickets}"

        binding.rlOrderList.setOnClickListener(MineMenuClickListener(1))
        binding.rlCoinList.setOnClickListener(MineActionClickListener(1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventMessage(event: EventMessage<Any>) {
        // Only code 1112 is handled; every other event code is ignored.
        when (event.code) {
            1112 -> {
                finish()
            }
        }
    }
}
