package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.MemberGoodsListBean

/** The VIP goods (pay/v1/good) for VipRechargeFragment's list; the first one starts chosen. */
class VipGoodsObserver(private val fragment: VipRechargeFragment) : Observer<MemberGoodsListBean> {
    override fun onChanged(value: MemberGoodsListBean) {
        val adapter = fragment.binding.rvMemberVip.adapter as BindingAdapter
        adapter.models = value.data
        if (value.data.isNotEmpty()) adapter.setChecked(0, true)
    }
}
