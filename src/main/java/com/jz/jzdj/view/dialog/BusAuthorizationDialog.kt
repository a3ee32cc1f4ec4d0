/*
 * Shows a two-button authorization panel from a layout resource. Cancel only closes it, while
 * confirm closes it and then reports button type 1 to the listener stored by
 * setOnClickBtnListener. If no listener is set first, confirm just dismisses. When started, the
 * window is sized to the full screen width and wraps its content height.
 */
package com.jz.jzdj.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

class BusAuthorizationDialog : BaseDialogFragment() {

    /**
     * Null until setOnClickBtnListener is called; while it is null, confirm behaves exactly like
     * cancel.
     */
    private var onClickBtnListener: OnClickBtnListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_bus_authorization// 设置弹窗布局
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()// 点击取消按钮
        }
        view.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            dismiss()// 隐藏弹窗
            // Runs after dismiss has been requested; 1 is the only button type this dialog ever
            // sends.
            onClickBtnListener?.onClick(1)// 回调确定点击事件

        }
    }

    override fun setSubView() {}

    override fun onCancel() {
        dismiss()
    }

    fun setOnClickBtnListener(onClickBtnListener: OnClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener// 保存监听器
    }

    // 回调接口
    interface OnClickBtnListener {
        fun onClick(btnType: Int)

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)// 显示在屏幕底部
        val height = dialog?.window?.attributes?.height
        if (height != null) {
            dialog?.window?.setLayout(getScreenWidthPx(), height)
        }// 宽度设为屏幕宽度
        val window = dialog?.window// 获取Dialog窗口对象
        val attributes = window?.attributes// 获取窗口属性
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT// 设置为全屏宽度
        }
        // These attribute writes override the size and gravity set just above, so the window ends
        // with MATCH_PARENT width, WRAP_CONTENT height and CENTER gravity.
        if (attributes != null) {
            attributes.height =
                WindowManager.LayoutParams.WRAP_CONTENT// 设置为wrap_content（布局内容高度）
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER// 居中
        }
        dialog?.window?.attributes = attributes// 应用修改后的属性
    }
}
