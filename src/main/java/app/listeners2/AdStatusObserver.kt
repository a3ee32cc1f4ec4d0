package app.listeners2

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.ui.fragment.MeFragment

/** Results for the list pages; [kind] names the page: 1 the Me page's followed dramas. */
class AdStatusObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> (target as MeFragment).binding.watchingPlayView.setData((value as TheaterFollowBean?)?.list)
        }
    }
}
