/*
 * Shows a centred, full-width, non-cancelable notice that the next episode only unlocks tomorrow.
 * It offers a coin-unlock area and a VIP area. Both areas pass the tapped view to the same click
 * listener, so the caller tells them apart by view id. The title and the daily-update line are
 * built once in onCreate from the constructor's theaterDetail.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jz.jzdj.data.response.TheaterDetailBean
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener

class VideoOutstripDialog(
    context: Context,
    private var theaterDetail: TheaterDetailBean?,
    private var clickListener: View.OnClickListener?
) : Dialog(context, R.style.MyDialog) {
    private var titleText: TextView? = null
    private var infoText: TextView? = null
    private var lockNumText: TextView? = null
    private var lockKbLayout: LinearLayout? = null
    private var vipLayout: RelativeLayout? = null


    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_outstrip)
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        // Only the close icon or an outside dismiss call closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        titleText = findViewById(R.id.tv_title)
        infoText = findViewById(R.id.tv_info)
        lockNumText = findViewById(R.id.tv_lock_num)
        lockKbLayout = findViewById(R.id.ll_lock_kb)

        vipLayout = findViewById<RelativeLayout>(R.id.rl_kt_vip)

        lockKbLayout = findViewById(R.id.ll_lock_kb)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        lockKbLayout?.setDebouncedClickListener {
            clickListener?.onClick(it)
        }

        titleText?.let {
            // With unlock 3, the title names episode 4.
            it.text = "${theaterDetail?.title}-第${(theaterDetail?.unlock ?: 0) + 1}集，本集明日解锁"
        }

        lockNumText?.let {
            it.text = "开通会员或充值看币抢先看本集"
        }


        infoText?.let {
            var frontCheckpoint = theaterDetail?.front_checkpoint ?: 0

            // A front_checkpoint of 0 or null leaves the update line empty. Otherwise the line
            // shows the duration and the episodes per update taken from the detail.
            it.text = if (frontCheckpoint == 0) "" else "非会员，每日" + ("${theaterDetail?.front_checkpoint_duration}") + "更新" + theaterDetail?.front_checkpoint_num + "集"

        }


        // Shares the listener with the coin area above, so both paths reach the same callback.
        vipLayout?.setDebouncedClickListener {
            //vip解锁
            clickListener?.onClick(it)
        }
    }
}
