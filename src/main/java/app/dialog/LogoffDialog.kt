/*
 * Shows a centered logoff confirmation dialog. The logoff button calls the listener and then
 * closes the dialog, while the dismiss button only closes it. Every call to show also reports a
 * "pop_write_off_view" display event through StatPresent.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.ui.activity.LogoffActivity
import com.pellenex.ccdj.R
import stat.ShowParams

/**
 * The nullable context is force-unwrapped, so passing null throws before the dialog is built.
 */
class LogoffDialog(context: LogoffActivity?) : Dialog(context!!, R.style.dialog) {

    @JvmField
    var listener: ClickListener? = null
    var logoffButton: TextView? = null
    var dismissButton: TextView? = null

    companion object {
        const val ZERO_VALUE = 0
    }

    interface ClickListener {
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logoff_tip)
        window?.setGravity(Gravity.CENTER)
        logoffButton = findViewById(R.id.logoff_btn)
        dismissButton = findViewById(R.id.dismiss)
        logoffButton?.setOnClickListener {
            // The listener runs before dismiss(), so its work starts while the dialog is still
            // showing; with no listener set, the tap just closes it.
            listener?.onClick()
            dismiss()
        }
        dismissButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        StatPresent.reportShow(
            "pop_write_off_view", ShowParams.paramsOf(ShowParams.current), null
        )
    }
}
