/*
 * Hosts the welfare web fragment in its own screen, with no toolbar and no EventBus registration.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityWelfareWebBinding
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.pellenex.ccdj.R

@Route(path = "/app/welfare")
class WelfareWebActivity :
    BaseFloatViewActivity<WelfareWebVM, ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {

    override fun initData() {
    }

    override fun showToolBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager: FragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the tagged fragment itself, so this
        // lookup stops a second copy being added to the container.
        if (fragmentManager.findFragmentByTag("tab_welfare") != null) return
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        val fragment = WelfareWebFragment().apply {
            arguments = Bundle().apply {
                putBoolean("tab_mode", false)
            }
        }
        transaction.add(binding.container.id, fragment, "tab_welfare")
        // commit() schedules the transaction, so the fragment is attached after onCreate returns
        // rather than immediately.
        transaction.commit()
    }

    override fun registerEventBus() = false
}
