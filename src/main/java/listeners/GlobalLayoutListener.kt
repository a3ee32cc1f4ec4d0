package listeners

import android.view.ViewTreeObserver
import com.jz.jzdj.ui.fragment.AllFragment

/** Keeps the category pager, which sits in a scroll view, as tall as the scroll view shows. */
class GlobalLayoutListener(private val fragment: AllFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.view?.let { fragment.binding } ?: return
        val height = binding.nsv.height
        val params = binding.pager.layoutParams
        if (height > 0 && params.height != height) {
            params.height = height
            binding.pager.layoutParams = params
        }
    }
}
