package webpage

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.ui.WebActivity

/** Lets the page show or hide the title bar of the [activity] that holds it (getHttpParam's showTitleBar). */
class TitleBarVisibilityHandler(@JvmField val activity: WebActivity) : DWebView.TitleBarVisibilityListener
