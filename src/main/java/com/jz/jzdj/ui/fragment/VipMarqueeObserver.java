package com.jz.jzdj.ui.fragment;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.gongwen.marqueen.MarqueeFactory;
import com.jz.jzdj.data.response.MarqueeBean;
import com.jz.jzdj.databinding.FragmentVipRechargeBinding;

import factory.VipMarqueeFactory;

/**
 * The purchase notices for VipRechargeFragment's marquee.
 */
public final class VipMarqueeObserver implements Observer {
    public final VipRechargeFragment target;

    public VipMarqueeObserver(VipRechargeFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        VipRechargeFragment vipRechargeFragment = (VipRechargeFragment) this.target;
        MarqueeBean marqueeBean = (MarqueeBean) obj;
        int i4 = VipRechargeFragment.DEFAULT_INDEX;
        // The list must be non-null. An empty list hides the view as INVISIBLE (4), which
        // keeps its layout space.
        if (marqueeBean.getList().size() <= 0) {
            ((FragmentVipRechargeBinding) vipRechargeFragment.getBinding()).marqueeView.setVisibility(4);
            return;
        }
        ((FragmentVipRechargeBinding) vipRechargeFragment.getBinding()).marqueeView.setVisibility(0);
        Context requireContext2 = vipRechargeFragment.requireContext();
        // A new factory is built on every emission and replaces the previous one.
        MarqueeFactory<ConstraintLayout, String> marqueeFactory = new VipMarqueeFactory(requireContext2);
        marqueeFactory.setData(marqueeBean.getList());
        ((FragmentVipRechargeBinding) vipRechargeFragment.getBinding()).marqueeView.setMarqueeFactory(marqueeFactory);
        ((FragmentVipRechargeBinding) vipRechargeFragment.getBinding()).marqueeView.startFlipping();
    }
}
