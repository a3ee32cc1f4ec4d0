/*
 * Feeds MagicIndicator's CommonNavigator on the income page with one title view per entry in
 * titles and a single indicator. Each title is a ColorTransitionPagerTitleView that fades between
 * gray and black. A click on a title hands the activity and that title's index to
 * IncomeTabClickListener. The indicator draws a fixed-size drawable under the selected title.
 */
package app.ui.callbacks

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.pellenex.ccdj.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import binding.BindingUtils

/**
 * 收益页 Tab 适配器。
 *
 * <p>直接复用通用的 {@link ColorTransitionPagerTitleView} 作为标签
 * （不是会员页的自定义布局带图标），设置灰色未选中、黑色选中文字颜色。
 *
 * @param titles   Tab 标题列表（外部传入）
 * @param activity 上下文
 */
class IncomeTabAdapter(
    private val titles: ArrayList<String>,
    private val activity: MineIncomeActivity
) : CommonNavigatorAdapter() {
    /**
     * The count follows titles at the moment of each call.
     */
    override fun getCount(): Int = titles.size

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // Sizes are given in dp and converted to pixels, so the drawable stays 4dp tall and 22dp
        // wide on every screen density.
        indicator.setDrawableHeight(BindingUtils.dpToPx(4))
        indicator.setDrawableWidth(BindingUtils.dpToPx(22))
        indicator.setIndicatorDrawable(
            ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.shape_f4670d_30
            )
        )
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        return indicator
    }

    override fun getTitleView(index: Int): IPagerTitleView {
        val tabTitleView = ColorTransitionPagerTitleView(activity)
        tabTitleView.normalColor = Color.GRAY
        tabTitleView.selectedColor = Color.BLACK
        // index must lie within titles, or the lookup throws.
        tabTitleView.text = titles[index]
        // Each title gets its own listener bound to its index, so a click reports the position of
        // the tab that was tapped.
        tabTitleView.setOnClickListener(IncomeTabClickListener(activity, index))
        return tabTitleView
    }
}
