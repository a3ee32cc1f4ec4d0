/*
 * Shows the user's income screen: a two-page pager of gold and cash records with a synced tab
 * strip, plus a button that opens withdrawal. initView wires the toolbar, the pager adapter and
 * the MagicIndicator navigator, then relays every pager callback to the indicator so the tabs
 * follow swipes. Each resume records a page-show stat, stores the resume time in whole seconds and
 * observes user info from the view model. Each pause subtracts that stored time to get the seconds
 * spent on the page.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityMineIncomeBinding
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeViewModel
import com.pellenex.ccdj.R
import app.ui.callbacks.IncomeResultCallback
import app.ui.callbacks.IncomeTabAdapter
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.listeners.MultiTypeObserver
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import stat.ShowParams

@Route(path = "/app/mineIncome")
class MineIncomeActivity : BaseActivity<MineIncomeViewModel, ActivityMineIncomeBinding>(R.layout.activity_mine_income) {
    /**
     * 秒数
     */
    private var mResumeTime: Long = 0

    /**
     * Built as a property initializer because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED; the withdrawal result is handed to
     * IncomeResultCallback, which holds this activity.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IncomeResultCallback(this))

    override fun initData() {
    }

    override fun initView() {
        // The base class's mToolbar is hidden so that only the layout's own binding.toolbar,
        // styled below, shows.
        mToolbar.visibility = View.GONE

        binding.toolbar.setCenterTitle("我的收益")
        binding.toolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.toolbar.setBackTintColor(ColorUtils.getColor(R.color.black))

        val titles = arrayListOf("金币记录", "现金记录")
        // Page count comes from titles, so there are two pages; position 0 builds the gold
        // fragment and every other position the money fragment, so a third title would get another
        // money page.
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return MineIncomeGoldFragment()
                } else {
                    return MineIncomeMoneyFragment()
                }
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }

        binding.pager.adapter = adapter

        // The navigator reuses the same titles list as the pager, keeping tab count equal to page
        // count; adjust mode spreads the tabs across the full width.
        binding.magicIndicator.navigator = CommonNavigator(this).apply {
            this.isAdjustMode = true
            this.adapter = IncomeTabAdapter(titles, this@MineIncomeActivity)
        }

        binding.pager.run {
            val magicIndicator = binding.magicIndicator
            // Forwards the pager's scroll state to the indicator
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                    } else {
                    }
                    magicIndicator.onPageSelected(position)
                }
            })
        }

        // Reports the exchange click first, then opens WithDrawalActivity with from_type 1 through
        // mLauncher so its result comes back to the registered callback.
        binding.tvGetMoney.setDebouncedClickListener {
            StatPresent.reportClick(
                "page_revenue_click_exchange", "page_revenue", null
            )
            val intent = Intent(this, WithDrawalActivity::class.java)
            intent.putExtra("from_type", 1)
            mLauncher.launch(intent)
        }
    }

    override fun getPageName(): String {
        return "page_revenue"
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Kept in whole seconds, so 1,700,000,000,123 ms is stored as 1,700,000,000.
        mResumeTime = System.currentTimeMillis() / 1000
        StatPresent.reportShow(
            "page_revenue_view",
            "page_revenue"
        ) {
            putValue(
                ShowParams.fromPage,"from_page"
            )
        }
        // A new getUserInfo request is made and observed on every resume, not once in initView.
        viewModel.getUserInfo().observe(this, MultiTypeObserver(this,3))
    }

    override fun onPauseSafely() {
        super.onPauseSafely()
        // Elapsed whole seconds since the last resume, e.g. resumed at 1000 and paused at 1045
        // gives 45.
        val second = (System.currentTimeMillis() / 1000 - mResumeTime).toInt()

        // Stays shorter than one day
        if (second > 0 && second < 86400) {
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
