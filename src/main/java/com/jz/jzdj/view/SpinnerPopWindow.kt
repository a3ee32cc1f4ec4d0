/*
 * Builds a focusable dropdown that lists strings in a vertical RecyclerView with dividers, and
 * reports the tapped row through fn. All inflation and wiring happen once, during construction. An
 * item click dismisses the popup first and then passes the adapter position to fn, so fn runs
 * after the window is gone.
 */
package com.jz.jzdj.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.jzdj.adapter.SpinnerAdapter
import com.pellenex.ccdj.R

import java.util.ArrayList

import unnamed.dpToPx

class SpinnerPopWindow(activity: Activity, private val dataList: java.util.ArrayList<String>, private val fn: (Int)-> Unit) : PopupWindow(activity) {
    private val mActivity: Activity = activity

    init {
        init()
    }

    private fun init() {
        val decorView: View = mActivity.window.decorView
        val view: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_spinner_window, decorView as ViewGroup, false)
        contentView = view

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // 最多显示5行
        height = 35.dpToPx().toInt() * (if (dataList.size <= 5) dataList.size else 5)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))


        val mAdapter = SpinnerAdapter(list = dataList)

        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(com.jz.jzdj.R.id.spinner_lv).layoutManager = manager

        view.findViewById<RecyclerView>(com.jz.jzdj.R.id.spinner_lv).adapter = mAdapter

        val drawable: Drawable? = ContextCompat.getDrawable(mActivity, R.drawable.line_divider_cc)

        val decoration: SimpleItemDecoration = SimpleItemDecoration(mActivity, drawable, LinearLayout.VERTICAL)

        view.findViewById<RecyclerView>(com.jz.jzdj.R.id.spinner_lv).addItemDecoration(decoration)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    // 事件处理
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        fn(position)
    }
}
