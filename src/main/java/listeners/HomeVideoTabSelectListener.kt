package listeners

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** The home tabs' titles: the selected one large and bold, the others regular. */
class HomeVideoTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.run {
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.run {
            textSize = 14f
            typeface = Typeface.DEFAULT
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
