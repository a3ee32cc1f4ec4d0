/*
 * Supplies the recharge pager's pages. Position 0 becomes a VIP recharge fragment and every later
 * position a coin recharge fragment. Each fragment gets its tab's id and flags for which payment
 * methods are on. The flags are read from the category list in the view model at the moment the
 * page is created.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.data.response.member.MemberTabBean
import com.jz.jzdj.ui.fragment.CoinRechargeFragment
import com.jz.jzdj.ui.fragment.VipRechargeFragment

/**
 * 分类fragment adapter
 */
class TabPagerAdapter(
    private val activity: VipRechargeActivity,
    private val tabs: List<MemberTabBean>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    @NonNull
    override fun createFragment(position: Int): Fragment {
        // Both pay flags default to true while the category list hasn't loaded, so a page created
        // that early offers both methods. Its arguments keep those values even after the list
        // arrives.
        val ali = activity.viewModel.categoryListLiveData.value?.ali ?: true
        val wechat = activity.viewModel.categoryListLiveData.value?.wechat ?: true
        // tabs[position] is in range because getItemCount reports tabs.size, so the pager never
        // asks for a position past the list.
        val dataId = tabs[position].id
        return if (position == 0) {
            VipRechargeFragment().apply {
                arguments = Bundle().also {
                    it.putInt("id", dataId)
                    it.putBoolean("ali", ali)
                    it.putBoolean("wechat", wechat)
                }
            }
        } else {
            CoinRechargeFragment().apply {
                arguments = Bundle().also {
                    it.putInt("id", dataId)
                    it.putBoolean("ali", ali)
                    it.putBoolean("wechat", wechat)
                }
            }
        }
    }

    override fun getItemCount(): Int = tabs.size

}
