@file:JvmName("BindingUtils")

package edit

import android.widget.EditText

/** The field's text without surrounding blanks. */
@JvmName("getTrimmedText")
fun EditText.textString(): String = text.toString().trim()
