/*
 * Confirms a finished refund request. On creation it wires both the toolbar navigation and the
 * tv_go_finish button to onBackPressed, and asks the view model for fresh user info with an empty
 * parameter map. When userInfoResult emits, the value is saved through UserInfoStore. Leaving the
 * screen runs the default back handling and then passes this class and VenueApplyRefundActivity to
 * ActivityHelper.finish.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.viewmode.VenueBookingViewModel
import unnamed.ActivityHelper

class VenueRefundSuccessfulActivity : BaseVmActivity<VenueBookingViewModel>() {
    companion object {

        fun goPage() {
            ActivityHelper.startActivity(VenueRefundSuccessfulActivity::class.java)
        }
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_venue_refund_successful
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> {
        return VenueBookingViewModel::class.java
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("")
        findViewById<Toolbar>(R.id.tool_bar).apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.tv_go_finish).setOnClickListener {
            onBackPressed()
        }
        setViewData()
        var hashMap: MutableMap<String, Any> = ArrayMap()
        // Sent with no parameters; the result is handled only by the userInfoResult observer
        // registered in observe.
        mViewModel.postGetUserInfo(hashMap)
    }

    override fun observe() {
        super.observe()
        mViewModel.userInfoResult.observe(this) {
            UserInfoStore.saveUserInfoMkv(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The toolbar arrow, the finish button and the system back key all go through this override,
     * so both screens are always handed to ActivityHelper.finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityHelper.finish(
            VenueRefundSuccessfulActivity::class.java,
            VenueApplyRefundActivity::class.java
        )
    }

    override fun initData() {
        super.initData()
    }

    private fun setViewData() {

    }
}
