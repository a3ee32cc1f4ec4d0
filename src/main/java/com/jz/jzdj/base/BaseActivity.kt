/*
 * An abstract base activity: onCreate sets the layout returned by layoutRes and then tints the
 * status bar, and subclasses call shared UI helpers for click debouncing, soft-keyboard control,
 * enabling or greying views, confirm and progress dialogs, drop-down lists, a message window,
 * status-bar margins and toolbar setup. The progress dialog and the message window are kept in
 * fields, so repeated calls reuse one instance, and onDestroy dismisses the message window. Each
 * confirm-dialog variant builds the same bundle that turns off back-press and outside-touch
 * cancelling, creates a ConfirmDialog through BaseDialogFragment, shows it under the tag
 * "confirm_dialog" and then attaches the button callbacks.
 */
package com.jz.jzdj.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ImmersionBar.getStatusBarHeight
import com.jz.jzdj.common.ProgressDialogFragment
import com.jz.jzdj.util.GlideImageLoader
import com.jz.jzdj.view.MessageWindow
import com.jz.jzdj.view.SpinnerPopWindow
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.ConfirmDialog
import com.pellenex.ccdj.R
import java.util.ArrayList
import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvStrValue

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Time in ms of the last accepted click; it starts at 0, so the first call passes.
     */
    private var lastClickTime: Long = 0

    //是否可点击（防止重复点击）
    fun canClickable(): Boolean {
        val timeStamp = System.currentTimeMillis()
        // A click 1 to 1000 ms after the last accepted one is refused and does not move the
        // timestamp, so the window runs from the last accepted click. Example: accepted at 5000,
        // refused at 5600, accepted at 6001 (gap 1001). A gap of 0 or a negative gap falls outside
        // 1..1000 and is accepted.
        return if (timeStamp - lastClickTime in 1..1000) {
            false
        } else {
            lastClickTime = timeStamp
            true
        }
    }

    /**
     * Both are created lazily on first use and then reused by their show methods.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null
    private var messageWindow: MessageWindow? = null

    open fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.color_FAFBFF)
        }.init()
    }

    /**
     * onCreate passes this straight to setContentView, so subclasses are expected to override it.
     */
    open fun layoutRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
        // Runs after the layout is set, so overrides of initImmersionBar can already look up views
        // in it.
        initImmersionBar()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The window is dismissed and dropped only while showing; a hidden window keeps its
        // reference.
        if (messageWindow != null) {
            if (messageWindow!!.isShowing) {
                messageWindow!!.dismiss()
                messageWindow = null
            }
        }

    }

    fun hideSoftKeyboard() {
        val inputMethodManager =
            this@BaseActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when the input method is inactive or no focused view has a window token.
        if (inputMethodManager.isActive) {
            currentFocus?.windowToken?.let {
                inputMethodManager.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    open fun setTextCanEdit(tv: TextView) {
        tv.setTextColor(this.color(R.color.color_333333))
        tv.isEnabled = true
    }

    fun setTextCanNotEdit(tv: TextView, text: String?) {
        tv.text = text
        tv.setTextColor(this.color(R.color.color_CCCCCC))
        tv.isEnabled = false
    }

    fun setViewIsEnabled(v: View, enabled: Boolean) {
        v.isEnabled = enabled
        if (v is ViewGroup) {
            val childCount = v.childCount
            for (i in 0 until childCount) {
                val childAt = v.getChildAt(i)
                // Recurses depth-first, so every descendant of a ViewGroup gets the same enabled
                // state.
                setViewIsEnabled(childAt, enabled)
            }
        }
    }

    /**
     * 实名认证
     */
    fun isRealNameAuthentication() {
        // The account flag is checked first; only when it is not "0" is an empty stored card
        // number treated as missing real-name verification. Both prompts resolve to the overload
        // that takes a message text, and both button callbacks do nothing here.
        if (getMkvStrValue("USER_SHEN_HUO_ACCOUNT_IS_OPEN") == "0") {
            showConfirmDialog(
                "提示",
                "请先开通申活码",
                "取消",
                "去开通",
                {
                },
                {
                }
            )
        } else {
            if (getMkvStrValue("USER_CARD_NO").isEmpty()) {
                showConfirmDialog(
                    "提示",
                    "您未完成实名认证",
                    "取消",
                    "去实名",
                    {
                    },
                    {
                    }
                )
            }
        }
    }


    fun showSoftKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val inputMethodManager =
                this@BaseActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * 显示对话框
     */
    fun showProgressDialog(@StringRes message: Int = R.string.waiting) {
        // The first call creates the fragment. Later calls remove the cached instance from the
        // fragment manager before showing it again, so one fragment is reused instead of new ones
        // stacking up.
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        } else {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(progressDialogFragment!!).commitAllowingStateLoss()
        }
        progressDialogFragment!!.show(supportFragmentManager, message, true)
    }

    /**
     * 隐藏对话框
     */
    fun dismissProgressDialog() {
        // Dismisses only an added fragment, allowing state loss; the instance stays cached for the
        // next showProgressDialog.
        if (progressDialogFragment?.isAdded == true) {
            progressDialogFragment!!.dismissAllowingStateLoss()
        }
    }

    fun showSpinWindow(view: View, list: ArrayList<String>, fn: (Int) -> Unit) {
        val spinnerPopWindow = SpinnerPopWindow(this, list, fn)
        // A new popup is built on each call, sized to the anchor's current width and dropped below
        // it; fn goes to SpinnerPopWindow unchanged.
        spinnerPopWindow.width = view.width
        spinnerPopWindow.showAsDropDown(view)
    }

    fun showMessageWindow(message: String) {
        // The text is replaced on every call, so a second message overwrites the first in the same
        // window.
        if (messageWindow == null) {
            messageWindow = MessageWindow(this@BaseActivity)
        }
        messageWindow?.setText(message)
        messageWindow?.show()
    }

    /**
     *  显示对话框
     */
    fun showConfirmDialog(
        title: String,
        cancelText: String,
        confirmText: String,
        cancelFn: (() -> Unit)? = null,
        confirmFn: () -> Unit,
    ) {
        // Two-button form without a message. The callbacks are attached just after show; a null
        // from newInstance turns every following step into a no-op.
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        dialog?.setText(title, cancelText, confirmText)
        dialog?.show(supportFragmentManager, "confirm_dialog")
        dialog?.setOnCancelClick(ConfirmDialog.OnIconClick {
            cancelFn?.invoke()
        })
        dialog?.setOnConfirmClick(ConfirmDialog.OnIconClick {
            confirmFn.invoke()
        })
    }

    /**
     *  显示对话框
     */
    fun showConfirmDialog(
        title: String,
        messageText: String,
        cancelText: String,
        confirmText: String,
        cancelFn: (() -> Unit)? = null,
        confirmFn: () -> Unit,
    ) {
        // Same flow as the overload above, with a message line passed through setText.
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        dialog?.setText(title, messageText, cancelText, confirmText)
        dialog?.show(supportFragmentManager, "confirm_dialog")
        dialog?.setOnCancelClick(ConfirmDialog.OnIconClick {
            cancelFn?.invoke()
        })
        dialog?.setOnConfirmClick(ConfirmDialog.OnIconClick {
            confirmFn.invoke()
        })
    }

    /**
     *  修改显示对话框
     */
    fun showMessageConfirmDialog(
        title: String,
        message: String,
        confirmText: String = "确定",
        confirmFn: (() -> Unit)? = null,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        // An empty cancel text is passed, and only the confirm callback is attached.
        val dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        dialog?.setText(title, message, "", confirmText)
        dialog?.show(supportFragmentManager, "confirm_dialog")
        dialog?.setOnConfirmClick(ConfirmDialog.OnIconClick {
            confirmFn?.invoke()
        })
    }

    /**
     * Single-button form: title and confirm text only, with an optional confirm callback.
     */
    fun showConfirmDialog(
        title: String,
        confirmText: String = "确定",
        confirmFn: (() -> Unit)? = null,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        dialog?.setText(title, "", confirmText)
        dialog?.show(supportFragmentManager, "confirm_dialog")
        dialog?.setOnConfirmClick(ConfirmDialog.OnIconClick {
            confirmFn?.invoke()
        })
    }

    open fun setMarginTopForLll(viewId: View) {
        val marginParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The top margin equals the status bar height. New params replace any existing ones, so
        // sizes and margins from XML are lost; they suit a view whose parent is a LinearLayout.
        marginParams.setMargins(0, getStatusBarHeight(this), 0, 0)
        viewId.layoutParams = marginParams
    }

    open fun setMarginTopForRl(viewId: View) {
        val marginParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        // Same as setMarginTopForLll but builds RelativeLayout params for a RelativeLayout parent.
        marginParams.setMargins(0, getStatusBarHeight(this), 0, 0)
        viewId.layoutParams = marginParams
    }

    fun setLayoutDelete(
        viewGone1: View,
        viewGone2: View,
        viewShow: View,
    ) {
        // Hides two views and shows the third, the reverse of setLayoutShow.
        viewGone1.visibility = View.GONE
        viewGone2.visibility = View.GONE
        viewShow.visibility = View.VISIBLE
    }

    fun setLayoutShow(
        viewGone1: View, viewShow1: View,
        viewShow: View, compressPath: String?,
        skipCache: Boolean = false,
    ) {
        // A null or empty path returns at once and leaves every view's visibility unchanged.
        if (compressPath.isNullOrEmpty()) {
            return
        }
        viewGone1.visibility = View.GONE
        viewShow1.visibility = View.VISIBLE
        viewShow.visibility = View.VISIBLE
        // viewShow1 is cast to ImageView, so it must be one; skipCache is passed to the loader.
        GlideImageLoader.displayRoundedImage(
            this,
            compressPath,
            viewShow1 as ImageView,
            skipCache

        )
    }

    //标题start
    /**
     *  显示Toolbar标题
     */
    fun showTitle(title: String) {
        //Toolbar
        val toolbar = findViewById<Toolbar>(com.jz.jzdj.R.id.tool_bar)
        // Needs a layout with tool_bar and tv_title; the built-in title is hidden so the title
        // shows only in tv_title.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)

        //Toolbar标题
        findViewById<TextView>(com.jz.jzdj.R.id.tv_title).let {
            it.text = title
        }
        //Toolbar返回时关闭窗口
        findViewById<Toolbar>(com.jz.jzdj.R.id.tool_bar).apply {
            setNavigationIcon(R.mipmap.back_left)
            setNavigationOnClickListener {
                // Back closes through ActivityHelper.finishTopStackActivity rather than calling
                // finish on this activity directly.
                ActivityHelper.finishTopStackActivity()
            }
        }


    }

    fun showTitle(title: String, colorRes: Int?) {
        //Toolbar
        val toolbar = findViewById<Toolbar>(com.jz.jzdj.R.id.tool_bar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)

        //Toolbar标题
        findViewById<TextView>(com.jz.jzdj.R.id.tv_title).let {
            it.text = title
        }
        //Toolbar返回时关闭窗口
        findViewById<Toolbar>(com.jz.jzdj.R.id.tool_bar).apply {
            // The value is passed to setBackgroundColor as a color int, not a resource id; null
            // falls back to color_FFFFFF resolved through color().
            setBackgroundColor(colorRes ?: this@BaseActivity.color(R.color.color_FFFFFF))
            setNavigationIcon(R.mipmap.back_left)
            setNavigationOnClickListener { ActivityHelper.finishTopStackActivity() }
        }

    }

    //标题end


}
