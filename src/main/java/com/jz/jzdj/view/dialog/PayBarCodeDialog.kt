/*
 * Shows a full-screen dialog for a bar code string that onCreate reads from the fragment bundle.
 * initView puts the string in a text view, rotates the content container and passes the string to
 * generaBarCode. Tapping the outer layout closes the dialog. onStart makes the window fill the
 * screen in both directions.
 */
package com.jz.jzdj.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

class PayBarCodeDialog : BaseDialogFragment() {

    /**
     * Replaced in onCreate by the bundle's barCodeContent value, which is null if the key is
     * absent. In that case initView shows empty text and skips generaBarCode.
     */
    private var barCodeContent: String? = ""
    private lateinit var diaPayImageView: ImageView
    override fun getLayoutResId(): Int {
        return R.layout.dialog_pay_bar_code// 设置弹窗布局
    }

    override fun initView(view: View) {
        view.findViewById<LinearLayout>(R.id.dialog_pay_bar_ll).setOnClickListener {
            dismiss()
        }
        diaPayImageView = view.findViewById(R.id.dialog_pay_bar_img)
        view.findViewById<TextView>(R.id.dialog_pay_bar_tv).text = barCodeContent
        // A positive rotation turns the container a quarter turn clockwise, so its text and image
        // read sideways.
        view.findViewById<LinearLayout>(R.id.dialog_pay_bar_content_ll).rotation = 90f
        barCodeContent?.let { generaBarCode(it) }// 生成条形码


    }

    fun generaBarCode(content: String) {
    }

    override fun setSubView() {}

    override fun onCancel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires bundle to be non-null when the fragment is created, or the !! throws.
        barCodeContent = bundle!!.getString("barCodeContent")// 获取条形码内容

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)// 显示在屏幕中间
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
                WindowManager.LayoutParams.MATCH_PARENT// 设置为全屏高度
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER_HORIZONTAL// 水平居中
        }
        // The window ends filling the screen in both directions with horizontal centring,
        // overriding the CENTER gravity and screen-width layout set above.
        dialog?.window?.attributes = attributes// 应用修改后的属性
    }
}
