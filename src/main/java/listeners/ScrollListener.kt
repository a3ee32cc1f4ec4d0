package listeners

import androidx.core.widget.NestedScrollView
import com.jz.jzdj.ui.fragment.AllFragment

/** Records how far the theater tab's category list is scrolled. */
class ScrollListener(private val fragment: AllFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.currentPosition = scrollY
    }
}
