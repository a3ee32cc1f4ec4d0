/*
 * Switches a tab's custom TextView between 16sp bold when selected and 14sp regular when
 * unselected; reselecting the same tab changes nothing.
 */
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
 *     <li>{@link #onTabUnselected(TabLayout.Tab)}：取消选中，恢复 14sp + 普通</li>
 *     <li>{@link #onTabReselected(TabLayout.Tab)}：重新选中同一 Tab 不做任何变化</li>
 * </ul>
 */
class CoinTabSmallSizeListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The cast throws if the tab is null or its custom view is not a TextView, so every tab
        // needs a TextView custom view before the listener fires.
        val tvStep = tab?.getCustomView() as TextView
        tvStep.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvStep.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvStep = tab?.getCustomView() as TextView
        tvStep.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvStep.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
