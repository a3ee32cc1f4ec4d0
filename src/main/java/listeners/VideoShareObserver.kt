package listeners

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.fragment.VideoFragment

/** After theater/share: counts the share on [bean] and on the page when [position] is showing. */
class VideoShareObserver(
    private val position: Int,
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : Observer<String> {
    override fun onChanged(value: String) {
        bean.share_num = (bean.share_num ?: 0) + 1
        if (position == fragment.currentPosition) {
            fragment.curItemBinding?.tvShareCount?.text = "${bean.share_num}"
        }
    }
}
