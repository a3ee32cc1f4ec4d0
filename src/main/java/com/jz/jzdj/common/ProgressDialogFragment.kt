/*
 * Shows a progress dialog with a message. show stores the message resource and the cancel setting,
 * then adds the fragment under a fixed tag. Once the layout is inflated onto a transparent window,
 * onViewCreated fills in the text, using the loading string when no resource was stored.
 */
package com.jz.jzdj.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pellenex.ccdj.R

class ProgressDialogFragment : DialogFragment() {

    /**
     * Stays null until show is called, so an instance shown any other way displays the default
     * loading text.
     */
    private var messageResId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(com.jz.jzdj.R.id.tvMessage)
            .setText(getString(messageResId ?: R.string.loading))
    }

    fun show(fragmentManager: FragmentManager, @StringRes messageResId: Int, isCancelable: Boolean = false) {
        this.messageResId = messageResId
        setCancelable(isCancelable)
        try {
            // If adding the fragment throws, for example after the host has saved its state, the
            // exception is printed and the dialog does not appear.
            show(fragmentManager, "progressDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }
}
