package statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** The web page's status bar: see-through over the page, with dark icons. */
object StatusBarUtil {
    @JvmStatic
    fun applyImmersive(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().init()
    }

    @JvmStatic
    fun applyTextColor(activity: Activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init()
    }
}
