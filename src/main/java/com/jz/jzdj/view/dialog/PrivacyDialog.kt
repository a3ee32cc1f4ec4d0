/*
 * A centred consent dialog. Its agree and disagree buttons each pass a Boolean to the listener set
 * through setOnClickListener and then dismiss the dialog. initView colours a fixed character range
 * in each of two string resources with a TextColorSpanSet span, and sets LinkMovementMethod so the
 * spans can react to touches. onStart sizes the window to 86% of the screen width with
 * wrap-content height.
 */
package com.jz.jzdj.view.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.jz.jzdj.util.getScreenHeightPx
import com.jz.jzdj.util.getScreenWidthPx
import com.jz.jzdj.view.TextColorSpanSet
import com.pellenex.ccdj.R

class PrivacyDialog : BaseDialogFragment() {


    private var mIOnClickInterface: PrivacyDialog.IOnClickInterface? = null


    fun setOnClickListener(iOnClickInterface: PrivacyDialog.IOnClickInterface) {
        mIOnClickInterface = iOnClickInterface
    }


    override fun setSubView() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_privacy
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.btn_agree)
            .setOnClickListener {
                mIOnClickInterface?.onClick(true)
                dismiss()
            }

        view.findViewById<TextView>(R.id.tv_disagree)
            .setOnClickListener {
                mIOnClickInterface?.onClick(false)
                dismiss()
            }

        // One span object is used for both texts; its click callback is empty, so tapping the
        // coloured text does nothing.
        val textColorSpanSetOne = TextColorSpanSet(R.color.color_3588FF)

        textColorSpanSetOne.setOnClickListener(object : TextColorSpanSet.OnClickListener {
            override fun onClick(view: View) {
            }
        })

        val privacyTextOne = SpannableString(getString(R.string.privacy_one))
        // Indices 11 to 17 (end exclusive) cover six characters of privacy_one. They count from
        // the start of the resource text, so editing that string means updating them, and text
        // shorter than 17 characters makes setSpan throw.
        privacyTextOne.setSpan(
            textColorSpanSetOne,
            11,
            17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.findViewById<TextView>(R.id.dialog_privacy_one_tv).text = privacyTextOne
        // Without a movement method, TextView does not pass touches on spans to them.
        view.findViewById<TextView>(R.id.dialog_privacy_one_tv).movementMethod =
            LinkMovementMethod.getInstance()

        val privacyTextTwo = SpannableString(getString(R.string.privacy_two))
        // Same rule as above, for characters 31 to 36 of privacy_two.
        privacyTextTwo.setSpan(
            textColorSpanSetOne,
            31,
            37,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.dialog_privacy_two_tv).text = privacyTextTwo
        view.findViewById<TextView>(R.id.dialog_privacy_two_tv).movementMethod =
            LinkMovementMethod.getInstance()

    }

    override fun onCancel() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        val height = dialog?.window?.attributes?.height
        if (height != null) {
            dialog?.window?.setLayout(getScreenHeightPx(), height)
        }
        // 弹出框的宽、高以及位置等属性都放在该参数中设置
        val params = dialog?.window?.attributes
        // Truncated to an int, so for example a 1080 px wide screen gives 1080 × 0.86 = 928.8,
        // which becomes 928 px.
        params?.width = (getScreenWidthPx() * 0.86f).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
    }

    interface IOnClickInterface {
        fun onClick(isOk: Boolean)
    }
}
