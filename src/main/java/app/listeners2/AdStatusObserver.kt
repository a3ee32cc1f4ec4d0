/*
 * One LiveData observer serves four pages: kind decides which fragment target is cast to and how
 * each new value is pushed into that fragment's list or view. Any kind above 2 is treated as the
 * VIP goods page.
 */
package app.listeners2

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.member.CoinAddListBean
import com.jz.jzdj.data.response.member.MemberGoodsListBean
import com.jz.jzdj.ui.fragment.CoinAddRecordsFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.VideoHistoryFragment
import com.jz.jzdj.ui.fragment.VipRechargeFragment

/**
 * Results of the list pages; [kind] names the page: 0 the coins gained, 1 the Me page's followed
 * dramas, 2 the dramas watched lately, 3 the VIP goods.
 */
class AdStatusObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CoinAddRecordsFragment
                val data = (value as CoinAddListBean?)?.data
                // With no adapter yet the result is dropped and pageNumber does not advance.
                val adapter = fragment.coinAddRecordAdapter ?: return
                // An empty page ends loading; page 1 replaces the rows, later pages append.
                if (data != null && data.isEmpty()) adapter.loadMoreModule.loadMoreEnd(true)
                else adapter.loadMoreModule.loadMoreComplete()
                // On later pages a null result adds nothing, yet pageNumber below still advances.
                if (fragment.pageNumber == 1) adapter.setList(data) else if (data != null) adapter.addData(data)
                fragment.pageNumber++
            }
            1 -> (target as MeFragment).binding.watchingPlayView.setData((value as TheaterFollowBean?)?.list)
            2 -> {
                val fragment = target as VideoHistoryFragment
                fragment.adapter.models = value as List<Any?>?
                fragment.binding.refreshLayout.k(true)
            }
            else -> {
                // This cast is non-null, so a null value throws here, while kinds 0 to 2 accept
                // null.
                val goods = value as MemberGoodsListBean
                val adapter = (target as VipRechargeFragment).binding.rvMemberVip.adapter as BindingAdapter
                adapter.models = goods.data
                // The first goods entry starts checked; an empty list leaves none checked.
                if (goods.data.isNotEmpty()) adapter.setChecked(0, true)
            }
        }
    }
}
