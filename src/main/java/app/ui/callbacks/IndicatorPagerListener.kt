/*
 * Of the title view's four change callbacks, only c, which gets an index, acts: it invalidates the
 * indicator so it redraws; a, b and d do nothing.
 */
package app.ui.callbacks

import com.jz.jzdj.ui.view.CommonPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** Redraws [indicator] when its page is selected. */
class IndicatorPagerListener(private val indicator: CommonPagerIndicator) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun a() {}

    override fun b(index: Int) {}

    override fun c(index: Int) {
        indicator.invalidate()
    }

    override fun d() {}
}
