/*
 * Each bound field gets focus and click handlers that build a key grid for its type and show the
 * popup at the bottom of root. target remembers the field last shown, and press edits that field's
 * text, then calls the listener with the field and null.
 */
package keyboard

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.PopupWindow
import com.jz.jzdj.view.PasswordInputView

/**
 * The app's own keyboard for password fields: a bound field opens it instead of the system
 * keyboard; its keys type into the field and tell the listener. Type 0 has digits only, other
 * types digits and letters.
 */
class SafeKeyBoardPop(private val activity: Activity, private val listener: OnInputListener) : PopupWindow(activity) {

    interface OnInputListener {
        fun onInput(editText: EditText?, editTextReplace: EditText?)
    }

    private var target: EditText? = null

    fun initKeyboard(type: Int, root: ViewGroup, vararg editTexts: EditText) = editTexts.forEach { bindEditText(type, root, it) }

    fun initPayKeyboard(root: ViewGroup, vararg editTexts: EditText) = initKeyboard(0, root, *editTexts)

    fun bindPayPasswordView(root: ViewGroup, view: PasswordInputView) = bindEditText(0, root, view)

    fun bindEditText(type: Int, root: ViewGroup, editText: EditText) {
        // Keeps the system keyboard from opening on focus, so only this popup appears.
        editText.showSoftInputOnFocus = false
        editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) show(type, root, editText) }
        editText.setOnClickListener { show(type, root, editText) }
    }

    private fun show(type: Int, root: ViewGroup, editText: EditText) {
        target = editText
        // For type 0, the ten digits plus delete make 11 buttons in 3 columns, so 4 rows with the
        // last holding two. Other types have 36 keys plus delete, 37 buttons in 10 columns, also 4
        // rows.
        val keys = if (type == 0) "1234567890" else "1234567890qwertyuiopasdfghjklzxcvbnm"
        contentView = GridLayout(activity).apply {
            columnCount = if (type == 0) 3 else 10
            (keys.map { it.toString() } + DELETE).forEach { key ->
                addView(Button(activity).apply { text = key; setOnClickListener { press(key) } })
            }
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is shown only when it is not already up, anchored to root's window at the
        // bottom edge.
        if (!isShowing) showAtLocation(root, Gravity.BOTTOM, 0, 0)
    }

    private fun press(key: String) {
        val editText = target ?: return
        val text = editText.text
        // Other keys append at the end of the text, not at the cursor. Delete removes the last
        // character and does nothing on empty text.
        if (key != DELETE) text.append(key) else if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
        // The listener hears every press, delete included, even when nothing was removed.
        listener.onInput(editText, null)
    }

    companion object {
        /**
         * Label of the delete key; press tells it apart from typed keys by this text alone.
         */
        private const val DELETE = "删除"
    }
}
