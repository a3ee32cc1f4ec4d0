package utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import storage.MmkvHelper
import kotlin.coroutines.CoroutineContext

object BindingUtils {
    /** A scope on [context] whose jobs fail one by one, not together. */
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)

    fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** An Int the app stored under [key], or [defaultValue]. */
    fun getSpInt(defaultValue: Int, key: String): Int = MmkvHelper.mmkvStore?.decodeInt(key, defaultValue) ?: defaultValue

    /** A value the app stored under [key], or [default]; its type follows the default's. */
    @JvmStatic
    fun <T> getValue(default: T, key: String): T = app.prefs.BindingUtils.getSpValue(default, key)

    fun putSpValue(value: Int?, key: String) {
        MmkvHelper.mmkvStore?.encode(key, value ?: 0)
    }

    /** A list on [rv] laid out in [orientation] (1 vertical), [spaceDp] dp after each row. */
    fun setupRecyclerView(rv: RecyclerView, orientation: Int, spaceDp: Int) {
        rv.layoutManager = LinearLayoutManager(rv.context, orientation, false)
        val space = SizeUtils.dp2px(spaceDp.toFloat())
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (orientation == RecyclerView.VERTICAL) outRect.bottom = space else outRect.right = space
            }
        })
    }

    /** Cancels [job], as a dialog's cancel does with the request it holds. */
    @JvmStatic
    fun cancel(job: Job) = job.cancel()
}
