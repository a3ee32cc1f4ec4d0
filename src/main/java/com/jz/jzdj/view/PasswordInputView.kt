/*
 * In its constructor it makes the text field accept only digits, caps the length at six, masks the
 * characters, and forwards the full text to the listener after every change.
 */
package com.jz.jzdj.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** A six-digit pay password box: shows dots and tells its listener the digits after each change. */
class PasswordInputView(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private var inputListener: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
        transformationMethod = PasswordTransformationMethod.getInstance()
        // The listener is looked up at each change, so one set later still receives later edits.
        // With no listener set, changes are dropped, and a null Editable is passed on as an empty
        // string.
        doAfterTextChanged { inputListener?.invoke(it?.toString() ?: "") }
    }

    fun setInputListener(listener: (String) -> Unit) {
        inputListener = listener
    }
}
