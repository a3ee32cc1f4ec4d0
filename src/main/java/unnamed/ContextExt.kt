/*
 * Helpers wrap common Android calls so that callers can pass nullable text and get an empty value
 * back instead of null. Toasts, resource colours and the package version come from the receiving
 * Context. The dp conversions hand off to BindingUtils. The clipboard copy gets the system service
 * through AppHolder's application context, so it needs no Context argument.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.dialogs.AppHolder
import binding.BindingUtils

/** The older version's small helpers on a Context: toasts, colours, sizes and the app's version. */
fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    // A null message becomes an empty string, so a toast still shows with no text.
    Toast.makeText(this, message ?: "", duration).show()
}

fun Context.showToast(@StringRes message: Int) = showToast(getString(message))

fun showToast(context: Context, message: String?) = context.showToast(message)

fun Context.color(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

@JvmName("colorOf")
fun color(context: Context, @ColorRes res: Int): Int = context.color(res)

fun dpToPx(dp: Int): Float = BindingUtils.dpToPx(dp)

@JvmName("dpToPxOf")
fun Int.dpToPx(): Float = BindingUtils.dpToPx(this)

/**
 * Reads the app's own package info with no flags; a null versionName gives an empty string.
 */
fun Context.versionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/**
 * versionCode is the deprecated int form; widening it keeps a Long return for callers.
 */
@Suppress("DEPRECATION")
fun Context.versionCode(): Long = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()

fun copyTextIntoClipboard(text: String?, label: String?) {
    // The application context comes from AppHolder, so this works without any screen at hand.
    val clipboard = AppHolder.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

object StringUtils {
    fun builder(text: String?): StringBuilder = StringBuilder(text ?: "")
}
