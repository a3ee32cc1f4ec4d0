/*
 * Serves two roles chosen by what the caller passes in. As a TabLayoutMediator strategy it builds
 * one single-line TextView per tab. The text is black when selected and #333333 otherwise, with
 * tab 0 at 16sp bold and the rest at 15sp regular. As a key-value store task, run hands both
 * constructor values to MiLinkKVStoreImpl.j. Each method casts the two values to the types its
 * role needs, so the caller must pair the arguments with the role that will be used.
 */
package app.ui.callbacks

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.data.response.member.CoinTabBean
import com.jz.jzdj.ui.activity.CoinTabRecordsActivity
import com.pellenex.ccdj.R
import com.mi.milink.kv.MiLinkKVStoreImpl
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 共用的回调类，按持有的对象类型承担两种用途：
 *
 * <ul>
 *     <li>作为 TabLayoutMediator 的标签配置器（持有 {@link CoinTabRecordsActivity} 和标签列表）：
 *         <ul>
 *             <li>创建 TextView 作为标签</li>
 *             <li>构建 ColorStateList：第一个状态为选中 = 黑色，其余 = #333333</li>
 *             <li>第一个标签：16sp + 粗体；其他标签：15sp + 普通</li>
 *             <li>{@code maxLines = 1}</li>
 *         </ul>
 *     </li>
 *     <li>作为 {@link MiLinkKVStoreImpl} 的任务（持有存储实例和 AtomicBoolean）</li>
 * </ul>
 */
class CoinTabConfigurator(
    private val activity2: Any,
    private val mDatas: Serializable
) : TabLayoutMediator.TabConfigurationStrategy, com.mi.milink.kv.c {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Both casts assume the constructor got a CoinTabRecordsActivity and a CoinTabBean list.
        // Any other pairing throws ClassCastException here.
        val activity = activity2 as CoinTabRecordsActivity
        @Suppress("UNCHECKED_CAST")
        val list = Ref.ObjectRef<ArrayList<CoinTabBean?>>().apply { element = mDatas as ArrayList<CoinTabBean?> }
        // Each call builds a fresh TextView, so every tab owns its own custom view; the selection
        // listeners later cast getCustomView back to TextView and restyle it.
        val tvSteps = TextView(activity)
        tvSteps.setTag("tabLayout")

        // 构建 ColorStateList：选中 = 黑色，其余 = #333333
        val states = Array(list.element.size) { intArrayOf() }
        // ColorStateList uses the first state set that matches. Entry 0 needs state_selected and
        // maps to black. Later entries are empty sets, which match any state, so unselected text
        // takes the second color. Example with two tabs: states [[state_selected], []] and colors
        // [black, #333333].
        for (i in 0 until list.element.size) {
            if (i == 0) {
                states[i] = intArrayOf(android.R.attr.state_selected)
            } else {
                states[i] = intArrayOf()
            }
        }
        val colors = intArrayOf(
            ColorUtils.getColor(R.color.black),
            ColorUtils.getColor(R.color.c_333333)
        )
        val colorStateList = ColorStateList(states, colors)

        // 设置标题和颜色
        tvSteps.text = list.element?.get(position)?.name
        tvSteps.setTextColor(colorStateList)

        // 第一个标签：16sp-Bold；其他：15sp-Regular
        if (position == 0) {
            tvSteps.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvSteps.typeface = Typeface.DEFAULT_BOLD
        } else {
            tvSteps.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tvSteps.typeface = Typeface.DEFAULT
        }
        tvSteps.maxLines = 1
        tab.customView = tvSteps
    }

    /**
     * Both values are cast here, so this role needs a MiLinkKVStoreImpl and an AtomicBoolean from
     * the constructor.
     */
    override fun run() {
        MiLinkKVStoreImpl.j(activity2 as MiLinkKVStoreImpl, mDatas as AtomicBoolean)
    }
}
