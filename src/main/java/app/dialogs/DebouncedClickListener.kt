/*
 * Click listener that drops clicks arriving too soon after the last accepted one.
 */
package app.dialogs

import android.view.View

class DebouncedClickListener(
    val intervalMillis: Long,
    val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The first click always passes. With 500 ms, clicks at 1000 and 1300 run only the first,
        // because rejected clicks don't reset the timer.
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) {
            return // 忽略短时间内重复点击
        }
        lastClickTime = now
        action(v)
    }
}
