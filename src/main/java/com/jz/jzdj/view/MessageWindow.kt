/*
 * Shows a short message in a centered, non-focusable popup that dismisses itself two seconds after
 * show. show posts a Runnable on a main-looper Handler. The dismiss listener removes that
 * Runnable, so a manual dismiss cancels the pending timeout and the next show starts a fresh
 * two-second timer. setText can change the message at any time.
 */
package com.jz.jzdj.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.pellenex.ccdj.R

class MessageWindow(ctx: Context) : PopupWindow(ctx) {

    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper, so the auto-dismiss always runs on the UI thread.
     */
    private val mRunnable: Runnable = Runnable { dismissIfShowing(this@MessageWindow) }

    private var messageTv: TextView? = null

    init {
        init(ctx)
    }

    private fun init(context: Context) {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.layout_message_window, null)
        contentView = inflate
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false

        isFocusable = false
        setBackgroundDrawable(ColorDrawable())
        setOnDismissListener {
            mHandler.removeCallbacks(mRunnable)
        }
        messageTv = contentView.findViewById(R.id.message_tv) as TextView?

    }

    private fun dismissIfShowing(messageWindow: MessageWindow) {
        if (messageWindow.isShowing) {
            messageWindow.dismiss()
        }
    }

    fun show() {
        // A call made while the popup is already showing neither moves it nor restarts the
        // two-second timer.
        if (!isShowing) {
            showAtLocation(contentView, Gravity.CENTER, 0, 0)
            mHandler.postDelayed(mRunnable, 2000)
        }
    }

    fun setText(text: String) {
        messageTv?.text = text
    }
}
