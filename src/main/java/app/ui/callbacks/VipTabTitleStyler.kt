package app.ui.callbacks

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 会员充值页 Tab 标题样式变化监听器。
 *
 * <p>选中状态：
 * <ul>
 *     <li>字号放大到 18sp</li>
 *     <li>文字颜色变 #F4670D</li>
 *     <li>粗体</li>
 *     <li>第一个 Tab 显示图标、隐藏文字，其他 Tab 隐藏图标、显示文字</li>
 * </ul>
 *
 * <p>未选中状态：字号恢复 14sp、颜色恢复半透明白、普通字重、第一个 Tab 隐藏图标并显示文字。
 *
 * @param text  标题文字的 TextView
 * @param icon  会员图标 ImageView（仅第一个 Tab 显示）
 */
class VipTabTitleStyler(private val text: TextView, private val icon: ImageView) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    /**
     * a() and d() are left empty on purpose. Only b and c change how the title looks.
     */
    override fun a() { /* do nothing */
    }

    override fun d() { /* do nothing */
    }

    /**
     * b restores the plain look: 14sp, normal weight, and #CCFFFFFF, which is white at alpha 0xCC
     * (about 80%). Only tab 0 swaps its icon back to text, because c hides the text of no other
     * tab.
     */
    override fun b(index: Int) {
        text.setTextColor(Color.parseColor("#CCFFFFFF"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        text.paint.isFakeBoldText = false
        if (index == 0) {
            icon.visibility = View.GONE
            text.visibility = View.VISIBLE
        }
    }

    /**
     * c sets 18sp, fake bold and #F4670D. Tab 0 shows only the icon. Every other tab forces the
     * icon GONE and the text VISIBLE.
     */
    override fun c(index: Int) {
        text.setTextColor(Color.parseColor("#F4670D"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        text.paint.isFakeBoldText = true
        if (index == 0) {
            icon.visibility = View.VISIBLE
            text.visibility = View.GONE
        } else {
            icon.visibility = View.GONE
            text.visibility = View.VISIBLE
        }
    }
}
