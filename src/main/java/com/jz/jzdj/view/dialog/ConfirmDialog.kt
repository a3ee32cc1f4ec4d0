/*
 * Shows a configurable confirm dialog. One of the setText overloads stores the title, message and
 * button labels, and initView reads them, so setText must be called before the view is created.
 * initView picks its views by content: a message without a title goes to a standalone text view,
 * and an empty cancel label collapses the buttons into one confirm button. Confirm and cancel taps
 * run their optional callbacks and then dismiss. show commits while allowing state loss, and
 * onStart sizes the window to full width and content height.
 */
package com.jz.jzdj.view.dialog

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

class ConfirmDialog : BaseDialogFragment() {
    /**
     * All texts default to empty, and emptiness rather than null decides which views initView
     * shows.
     */
    private var titleText: String = ""
    private var messageText: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""
    private var textStyle: String = TEXT_STYLE_BOLD

    /**
     * Optional callbacks; when one is null, its button only dismisses the dialog.
     */
    private var ionConfirmClick: OnIconClick? = null
    private var ionCancelClick: OnIconClick? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_confirm// 设置弹窗布局
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.title_tv).text = titleText
        view.findViewById<TextView>(R.id.title_tv).movementMethod = ScrollingMovementMethod.getInstance()
        // An empty message leaves both message views as the layout defines them.
        if (messageText.isNotEmpty()) {
            // Example: title "" with message "Delete?" hides the title and shows only
            // message_only_tv. Title "Tip" with the same message keeps the title and fills
            // message_tv.
            if (titleText.isEmpty()) {
                view.findViewById<TextView>(R.id.title_tv).visibility = View.GONE// 隐藏标题
                view.findViewById<TextView>(R.id.message_tv).visibility = View.GONE// 隐藏内容
                view.findViewById<TextView>(R.id.message_only_tv).visibility = View.VISIBLE// 显示单独内容
                view.findViewById<TextView>(R.id.message_only_tv).text = messageText
                view.findViewById<TextView>(R.id.message_only_tv).movementMethod = ScrollingMovementMethod.getInstance()
            } else {
                view.findViewById<TextView>(R.id.message_tv).visibility = View.VISIBLE// 显示内容
                view.findViewById<TextView>(R.id.message_tv).text = messageText
                view.findViewById<TextView>(R.id.message_tv).movementMethod = ScrollingMovementMethod.getInstance()

            }

        }
        // Example: setText("Tip", "", "OK") shows a single button labelled OK. Any non-empty
        // cancel label shows the cancel and confirm pair instead.
        if (cancelText.isEmpty()) {
            view.findViewById<TextView>(R.id.single_btn).visibility = View.VISIBLE// 显示单按钮
            view.findViewById<LinearLayout>(R.id.double_btn).visibility = View.GONE// 隐藏双按钮
            view.findViewById<TextView>(R.id.single_btn).text = confirmText
        } else {
            view.findViewById<TextView>(R.id.single_btn).visibility = View.GONE// 隐藏单按钮
            view.findViewById<LinearLayout>(R.id.double_btn).visibility = View.VISIBLE// 显示双按钮
            view.findViewById<TextView>(R.id.cancel_tv).text = cancelText
            view.findViewById<TextView>(R.id.confirm_tv).text = confirmText
        }
        // 点击确定按钮
        view.findViewById<TextView>(R.id.single_btn).setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            ionConfirmClick?.onClick()// 回调确定点击事件
            dismiss()// 关闭弹窗
        }
        // 点击取消按钮
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            ionCancelClick?.onClick()// 回调取消点击事件
            dismiss()// 关闭弹窗
        }
        // 点击确定按钮
        view.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            ionConfirmClick?.onClick()// 回调确定点击事件
            dismiss()// 关闭弹窗
        }
    }

    override fun setSubView() {}

    override fun onCancel() {
        dismiss()
    }

    /**
     * Leaves messageText unchanged, so a message stored by an earlier call is still displayed.
     */
    fun setText(titleText: String, cancelText: String, confirmText: String) {
        this.titleText = titleText// 设置对话框标题
        this.cancelText = cancelText// 设置取消按钮文本
        this.confirmText = confirmText// 设置确定按钮文本
    }
    /**
     * Adds the fragment in its own transaction and commits with state loss allowed, so showing
     * after the host has saved its state does not throw, though the dialog may not be restored
     * later.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * A four-argument call resolves to this overload rather than the defaulted one below, because
     * Kotlin prefers the candidate that needs no default values. textStyle then keeps its previous
     * value.
     */
    fun setText(titleText: String, messageText: String, cancelText: String, confirmText: String) {
        this.titleText = titleText// 设置对话框标题
        this.messageText = messageText// 设置对话框内容
        this.cancelText = cancelText// 设置取消按钮文本
        this.confirmText = confirmText// 设置确定按钮文本
    }

    /**
     * Reached only when textStyle is passed explicitly, because the four-argument overload above
     * takes plain four-argument calls.
     */
    fun setText(
        titleText: String,
        messageText: String,
        cancelText: String,
        confirmText: String,
        textStyle: String = TEXT_STYLE_BOLD// 设置文本样式，默认加粗
    ) {
        this.titleText = titleText// 设置对话框标题
        this.messageText = messageText// 设置对话框内容
        this.cancelText = cancelText// 设置取消按钮文本
        this.confirmText = confirmText// 设置确定按钮文本
        this.textStyle = textStyle// 设置文本样式
    }

    fun setOnCancelClick(mOnCancelClick: OnIconClick?) {
        this.ionCancelClick = mOnCancelClick// 保存取消点击事件监听器
    }

    fun setOnConfirmClick(mOnConfirmClick: OnIconClick?) {
        this.ionConfirmClick = mOnConfirmClick// 保存确定点击事件监听器
    }

    // 回调接口定义
    fun interface OnIconClick {
        fun onClick()// 点击事件回调方法
    }

    companion object {


        const val TEXT_STYLE_BOLD = "text_style_bold"// 文本样式常量：加粗
        const val TEXT_STYLE_SAME = "text_style_same"// 文本样式常量：相同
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
        if (attributes != null) {
            attributes.height =
                WindowManager.LayoutParams.WRAP_CONTENT// 设置为wrap_content（布局内容高度）
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER// 居中
        }
        // The window ends full width, content height and centred, since these attribute writes
        // override the bottom gravity and screen-width layout set above.
        dialog?.window?.attributes = attributes// 应用修改后的属性
    }
}
