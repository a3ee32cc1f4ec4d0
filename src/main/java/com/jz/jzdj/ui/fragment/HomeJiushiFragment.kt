/*
 * One fragment class serves three home panels, chosen by the integer "type" argument that
 * newInstance puts in the arguments bundle. initData copies that argument into typeShow, and
 * initView uses it to show one of three panels and hide the others. The first panel opens venue
 * booking, and the third shows a not-yet-available toast.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.jz.jzdj.App
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.ui.venue.VenueBookingActivity
import com.jz.jzdj.viewmode.HomeFragmentViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.showToast

class HomeJiushiFragment : BaseVmFragment<HomeFragmentViewModel>() {

    /**
     * Expected values are 0, 1 or 2. Any other value changes no visibility, so the layout's
     * defaults remain.
     */
    private var typeShow = 0

    override fun layoutRes(): Int {
        return R.layout.fragment_home_jiushi
    }

    override fun viewModelClass(): Class<HomeFragmentViewModel> {
        // 指定ViewModel类
        return HomeFragmentViewModel::class.java
    }

    companion object {
        fun newInstance(type: Int): HomeJiushiFragment {
            // The type is stored in the arguments bundle so it is restored if the system recreates
            // the fragment.
            val args = Bundle().apply { putInt("type", type) }
            val fragment = HomeJiushiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws if the fragment was created without arguments. A bundle lacking "type"
        // yields 0, which is the first panel.
        typeShow = arguments?.getInt("type")!!
    }

    override fun initView() {
        super.initView()
        // For example, newInstance(1) leaves only coupone_ll visible.
        when (typeShow) {
            0 -> {
                view!!.findViewById<LinearLayout>(R.id.jiushi_ll).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.coupone_ll).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.zhoubian_shenghuo_ll).visibility = View.GONE
            }

            1 -> {
                view!!.findViewById<LinearLayout>(R.id.coupone_ll).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.jiushi_ll).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.zhoubian_shenghuo_ll).visibility = View.GONE
            }

            2 -> {
                view!!.findViewById<LinearLayout>(R.id.coupone_ll).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.jiushi_ll).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.zhoubian_shenghuo_ll).visibility = View.VISIBLE
            }
        }

        // Listeners are attached whatever the type, including on panels that are hidden.
        // coupone_ll gets no listener here.
        view!!.findViewById<LinearLayout>(R.id.jiushi_ll).setOnClickListener { onJiushiClick(it) }
        view!!.findViewById<LinearLayout>(R.id.zhoubian_shenghuo_ll).setOnClickListener { onComingSoonClick(it) }

    }

    private fun onJiushiClick(view: View) {
        ActivityHelper.startActivity(VenueBookingActivity::class.java, this.parentFragmentManager)
    }

    private fun onComingSoonClick(view: View) {
        App.getInstance().showToast("暂未开放，敬请期待")
    }

}
