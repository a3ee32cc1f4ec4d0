/*
 * Builds a privacy consent dialog that stays centered and can't be cancelled, and reports the
 * user's choice through AgreeListener. onCreate sizes the window and then calls initView. initView
 * binds the views, wires agree and disagree to report true or false and close, and attaches four
 * clickable link spans to each of the two text blocks. Back presses and outside taps can't close
 * it, so a button is the usual way out.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks
import loadmore.LinkAction
import span.LinkSpan
import app.util.AppHelper

class PrivacyDialog(context: Context) :
    Dialog(context, R.style.dialog) {

    companion object {
        const val ZERO_VALUE = 0
    }

    interface AgreeListener {
        fun onResult(agree: Boolean)
    }

    var agreeTv: TextView? = null
    var disagreeTV: TextView? = null
    var contentONE: TextView? = null
    var contentTwo: TextView? = null
    var listener: AgreeListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy)
        window?.setGravity(Gravity.CENTER)
        // The first pass sets the width to ScreenUtils.getScreenWidth() and keeps the current height. The block below
        // then overrides both values.
        var lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            window?.setLayout(ScreenUtils.getScreenWidth(), lp.height)
        }
        lp = window?.attributes
        if (lp != null) {
            // Width is 86% of ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives 928.
            lp.width = (ScreenUtils.getScreenWidth() * 0.86f).toInt()
            // Height is 70% of the screen height, truncated; for example, 2400 gives 1680.
            lp.height = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
            lp.gravity = Gravity.CENTER
        }
        // The edited attributes must be assigned back to the window for the new size and gravity
        // to take effect.
        window?.attributes = lp
        setCancelable(false)
        initView()
    }

    private fun initView() {
        agreeTv = findViewById(R.id.btn_agree)
        disagreeTV = findViewById(R.id.tv_disagree)
        contentONE = findViewById(R.id.dialog_privacy_one_tv)
        contentTwo = findViewById(R.id.dialog_privacy_two_tv)

        agreeTv?.setOnClickListener {
            listener?.onResult(true)
            dismiss()
        }
        disagreeTV?.setOnClickListener {
            listener?.onResult(false)
            dismiss()
        }

        // Each span gets a different action, and the same four span objects are reused in both
        // text blocks.
        val span1: LinkSpan = LinkSpan()
        span1.action = AppCallbacks
        val span2: LinkSpan = LinkSpan()
        span2.action = AppHelper
        val span3: LinkSpan = LinkSpan()
        span3.action = LinkAction()
        val span4: LinkSpan = LinkSpan()
        span4.action = app.loadmore.AppHelper

        var string = SpannableString(context?.getString(R.string.privacy_one))
        // Offsets are character indices with an exclusive end; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. If the resource string is shorter than 51 characters,
        // setSpan throws.
        string.setSpan(span1, 11, 17, 33)
        string.setSpan(span2, 18, 24, 33)
        string.setSpan(span3, 25, 37, 33)
        string.setSpan(span4, 38, 51, 33)

        contentONE?.text = string
        // Without LinkMovementMethod, the TextView would not deliver taps to the clickable spans.
        contentONE?.movementMethod = LinkMovementMethod.getInstance()

        string = SpannableString(context?.getString(R.string.privacy_two))
        // The link lengths match the first text (6, 6, 12 and 13 characters), shifted 20
        // characters later; for example, 11–17 becomes 31–37.
        string.setSpan(span1, 31, 37, 33)
        string.setSpan(span2, 38, 44, 33)
        string.setSpan(span3, 45, 57, 33)
        string.setSpan(span4, 58, 71, 33)

        contentTwo?.text = string
        contentTwo?.movementMethod = LinkMovementMethod.getInstance()
    }
}
