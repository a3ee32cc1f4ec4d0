/*
 * Shows the coin change history as two swipeable tabs, gains and spending, each backed by its own
 * fragment in a ViewPager2. initView builds the tab list and sets a FragmentStateAdapter. It then
 * links the TabLayout to the pager through TabLayoutMediator and adds a listener that changes the
 * tab text styling on selection. The load-state overrides only forward to the base class.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.CoinTabBean
import com.jz.jzdj.databinding.ActivityCoinTabBinding
import com.jz.jzdj.ui.fragment.CoinAddRecordsFragment
import com.jz.jzdj.ui.fragment.CoinReduceRecordsFragment
import com.jz.jzdj.ui.viewmodel.CoinTabRecordsViewModel
import com.pellenex.ccdj.R
import app.ui.callbacks.CoinTabBoldSizeListener
import app.ui.callbacks.CoinTabConfigurator
import loadstate.LoadStatus

/**看币变更记录
 */
class CoinTabRecordsActivity :
    BaseActivity<CoinTabRecordsViewModel, ActivityCoinTabBinding>(R.layout.activity_coin_tab) {
    override fun getPageName(): String = "not set"

    override fun initView() {
        mToolbar.setCenterTitle("看币变更记录")
        val tabTitles: ArrayList<CoinTabBean> = arrayListOf<CoinTabBean>().apply {
            add(CoinTabBean("获得记录", 0))
            add(CoinTabBean("消费记录", 1))
        }
        binding.coinViewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            // The page count follows tabTitles, so adding a title here also needs a matching
            // branch in createFragment.
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Only position 0 gets the gains fragment; every other position gets the spending
                // fragment, including any tab added later.
                return if (position == 0) {
                    CoinAddRecordsFragment().apply {
                        arguments = Bundle()
                    }
                } else {
                    CoinReduceRecordsFragment().apply {
                        arguments = Bundle()
                    }
                }

            }
        }
        // attach must run after the adapter is set, because TabLayoutMediator requires the pager
        // to already have an adapter when it attaches.
        TabLayoutMediator(
            binding.tabLayout, binding.coinViewPager, CoinTabConfigurator(this@CoinTabRecordsActivity, tabTitles)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(CoinTabBoldSizeListener())
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onRequestEmpty(loadStatus: LoadStatus) {
        super.onRequestEmpty(loadStatus)
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
    }

    override fun initData() {
    }

    override fun registerEventBus(): Boolean = false
}
