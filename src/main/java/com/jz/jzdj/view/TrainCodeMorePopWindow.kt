/*
 * Shows a fixed-size focusable popup with a close label and a "more" area, and outside taps also
 * dismiss it. Tapping close calls fn(1) and then dismisses. Tapping the more area only dismisses,
 * without calling fn. Every dismissal goes through the overridden dismiss, which resets the
 * activity window's alpha and dim flag.
 */
package com.jz.jzdj.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.pellenex.ccdj.R

import unnamed.dpToPx

class TrainCodeMorePopWindow(activity: Activity,private val fn: (Int) -> Unit) : PopupWindow(activity) {
    private val mActivity: Activity = activity

    init {
        init()
    }

    private fun init() {
        val decorView: View = mActivity.window.decorView
        val view: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.popupwindow_more_close, decorView as ViewGroup, false)
        contentView = view

        width = 168.dpToPx().toInt()
        height = 90.dpToPx().toInt()
        setBackgroundDrawable(ColorDrawable(0))
        isFocusable = true
        isOutsideTouchable = true
        update()

        view.findViewById<TextView>(com.jz.jzdj.R.id.popup_close_tv).setOnClickListener {
            onCloseClick(it)
        }

        view.findViewById<LinearLayout>(com.jz.jzdj.R.id.pop_more_ll).setOnClickListener {
            onMoreLayoutClick(it)
        }
    }

    /**
     * Each dismissal, outside taps included, sets the activity window alpha back to 1f and clears
     * FLAG_DIM_BEHIND.
     */
    override fun dismiss() {
        super.dismiss()
        val lp = mActivity.window.attributes
        lp.alpha = 1f
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Writing the attributes back is what applies the alpha change, because mutating lp alone
        // leaves the window as it was.
        mActivity.window.attributes = lp
    }

    // 点击更多布局关闭弹窗
    private fun onMoreLayoutClick(v: View) {
        dismiss()
    }

    // 关闭点击
    private fun onCloseClick(v: View) {
        // fn runs before dismiss, so the callback sees the popup still showing.
        fn(1)
        dismiss()
    }
}
