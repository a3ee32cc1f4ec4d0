package itemclick

import android.view.View
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter

/**
 * The "watch" text of the hint shown when a recommended drama ends ([kind] 3): the hint closes and
 * the adapter's listener opens the drama it names.
 */
class RecommendItemClickListener(
    private val adapter: VideoRecommendAdapter,
    private val hint: VideoRecommendAdapter.NextVideoHint,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.dismissNextHint()
        adapter.actionListener?.onHintClick(hint.nextBean)
    }
}
