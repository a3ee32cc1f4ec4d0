package com.lib.common.picker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lib.common.R
import com.lzy.imagepicker.PickActivity

/**
 * A web page's image choice: from the album, whose pick comes back to the activity as result 1004
 * with the picked items, or cancel.
 */
class PickerDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_picker, container, false)
        view.findViewById<View>(R.id.tv_album).setOnClickListener {
            requireActivity().startActivityForResult(Intent(requireContext(), PickActivity::class.java), 100)
            dismiss()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        return view
    }
}
