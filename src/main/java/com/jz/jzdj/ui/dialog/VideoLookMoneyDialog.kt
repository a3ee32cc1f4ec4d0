/*
 * Shows a bottom-anchored, full-screen, non-cancelable prompt to unlock the next episode. It
 * displays the user's coin balance, the episode title and the coin price, and has an auto-unlock
 * checkbox whose state is loaded from preferences. All content is read once in onCreate from the
 * constructor's theaterDetail and the current user. The close icon is the only way out apart from
 * dismiss calls made from outside. A tap on the ad-unlock area passes the tapped view to the given
 * click listener.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.AutoLockCheckListener
import com.jz.jzdj.data.response.TheaterDetailBean
import com.pellenex.ccdj.R
import com.lib.base_module.User
import prefs.PrefsUtils
import app.dialogs.AppCallbacks.setDebouncedClickListener

/**
 *
 * 视频播放，解锁到某一集的
 * 1.视频锁定，提示开通会员或充值
 *
 *
 */
class VideoLookMoneyDialog(
    context: Context,
    private var theaterDetail: TheaterDetailBean?,
    private var clickListener: View.OnClickListener?
) : Dialog(context, R.style.MyDialog) {
    private var lockAdLayout: LinearLayout? = null
    private var moneyText: TextView? = null
    private var titleText: TextView? = null
    private var kbText: TextView? = null
    private var cbLayout: LinearLayout? = null
    /**
     * Exposed as a plain Java field so callers can read or change the auto-unlock state directly.
     */
    @JvmField
    var autoLockCheckBox: CheckBox? = null

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_look_money)

        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }

        // Back and outside touches are disabled, so only the close icon or an outside dismiss call
        // closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        titleText = findViewById(R.id.tv_title)
        moneyText = findViewById(R.id.tv_money)

        lockAdLayout = findViewById(R.id.ll_lock_ad)
        kbText = findViewById(R.id.tv_kb)
        cbLayout = findViewById(R.id.ll_cb)
        autoLockCheckBox = findViewById(R.id.cb_kb)
        val goVideoText = findViewById<TextView>(R.id.tv_go)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        moneyText?.let {
            // A missing user shows a balance of 0.
            it.text = "当前账户余额【${User.get()?.totalMoney ?: 0}看币】"
        }

        autoLockCheckBox?.let {
            // The saved state is applied before the change listener is attached, so restoring it
            // does not fire AutoLockCheckListener.
            it.isChecked = PrefsUtils.getData(false, "is_auto_lock")
        }
        autoLockCheckBox?.setOnCheckedChangeListener(AutoLockCheckListener())

        // A tap anywhere in the row flips the checkbox, which does fire the change listener.
        cbLayout?.setOnClickListener { autoLockCheckBox?.isChecked = !autoLockCheckBox!!.isChecked }

        titleText?.let {
            // The title names the next locked episode: with unlock 3 it reads 第4集.
            it.text = "${theaterDetail?.title} · 第${(theaterDetail?.unlock ?: 0) + 1}集"
        }

        kbText?.let {
            // A missing price falls back to the companion constant, so it shows 0看币.
            it.text = "${theaterDetail?.kb ?: kb}看币"
        }

        lockAdLayout?.setDebouncedClickListener {
            //广告解锁
            clickListener?.onClick(it)
        }
    }

    companion object {
        const val kb = 0
    }

}
