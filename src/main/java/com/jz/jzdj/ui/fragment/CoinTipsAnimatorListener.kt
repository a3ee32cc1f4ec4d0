package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the tips arrow has turned back, the tips are hidden. */
class CollapseAnimatorListener(private val fragment: CoinRechargeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.coinTips.visibility = View.GONE
    }
}

/** When the tips arrow has turned, the tips show. */
class ExpandAnimatorListener(private val fragment: CoinRechargeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.coinTips.visibility = View.VISIBLE
    }
}
