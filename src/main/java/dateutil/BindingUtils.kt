/*
 * Formats the current date with a new formatter on each call, in the device's default locale.
 */
package dateutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BindingUtils {
    /** Today's date as yyyy-MM-dd. */
    @JvmStatic
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
