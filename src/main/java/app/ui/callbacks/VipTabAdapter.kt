package app.ui.callbacks

import android.widget.ImageView
import android.widget.TextView
import com.jz.jzdj.ui.activity.VipRechargeActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.pellenex.ccdj.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 会员充值页 Tab 适配器。
 *
 * <p>每个 Tab 渲染自定义布局 {@code layout_custom_title}，包含标题文字和会员图标，
 * 选中样式由 {@link VipTabTitleStyler} 处理。
 *
 * @param titles   Tab 标题列表（外部传入）
 * @param activity 上下文
 */
class VipTabAdapter(
    private val titles: List<String>,
    private val activity: VipRechargeActivity
) : CommonNavigatorAdapter() {
    /**
     * titles is read on every call, so a change to the list changes the count the next time it is
     * asked.
     */
    override fun getCount(): Int = titles.size

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // The indicator's listener is built around this same indicator instance.
        indicator.setOnPagerTitleChangeListener(IndicatorPagerListener(indicator))
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        return indicator
    }

    /**
     * index must lie within titles, or the lookup throws. Each title view gets its own
     * styler, holding the TextView and ImageView from its own layout_custom_title. It also gets a
     * click listener bound to its index.
     */
    override fun getTitleView(index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(activity)
        commonPagerTitleView.setContentView(R.layout.layout_custom_title)

        val tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.tv_title)
        val ivIcon = commonPagerTitleView.findViewById<ImageView>(R.id.iv_vip)
        tvTitle.text = titles[index]
        commonPagerTitleView.setOnPagerTitleChangeListener(VipTabTitleStyler(tvTitle, ivIcon))
        commonPagerTitleView.setOnClickListener(VipTabClickListener(activity, index))
        return commonPagerTitleView
    }
}
