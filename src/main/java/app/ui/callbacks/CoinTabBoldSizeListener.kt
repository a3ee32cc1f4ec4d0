package app.ui.callbacks

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 切换时的字号/粗体监听器（自定义视图须为 TextView）。
 *
 * <ul>
 *     <li>{@link #onTabSelected(TabLayout.Tab)}：设字号 16sp + 粗体</li>
 *     <li>{@link #onTabUnselected(TabLayout.Tab)}：恢复 15sp + 普通</li>
 *     <li>{@link #onTabReselected(TabLayout.Tab)}：重新选中同一 Tab 时不做任何变化</li>
 * </ul>
 */
class CoinTabBoldSizeListener : TabLayout.OnTabSelectedListener {
    /**
     * tab must be non-null and its custom view must be a TextView. A null tab or any other view
     * type makes the cast throw.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tvStep = tab?.getCustomView() as TextView
        tvStep.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvStep.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Unselected tabs go back to 15sp normal, while CoinTabSmallSizeListener uses 14sp here.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvStep = tab?.getCustomView() as TextView
        tvStep.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tvStep.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 重新选中同一 Tab 不做任何变化
    }
}
