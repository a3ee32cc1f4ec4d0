package listutil

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import java.math.BigDecimal

object BindingUtils {
    fun setGridLayout(rv: RecyclerView, spanCount: Int) = rv.grid(spanCount)

    fun setup(rv: RecyclerView, block: BindingAdapter.() -> Unit) = rv.setup(block)

    /** Replaces the models of the list's BindingAdapter. */
    fun setModels(rv: RecyclerView, models: List<Any?>?) {
        (rv.adapter as? BindingAdapter)?.models = models
    }

    /** An amount in fen shown in yuan: 30.0 gives 0.3元, 500.0 gives 5元. */
    fun formatMoney(amount: Double): String =
        BigDecimal(amount).movePointLeft(2).stripTrailingZeros().toPlainString() + "元"
}
