/*
 * When the dialog's drama is chosen, opens its theater screen with its id, title and id as text,
 * then finishes this activity; closing only sets skipRecommend.
 */
package app.player

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.RecommendVideoDialog

// 推荐短剧
class RecommendVideoCallback(private val activity: ShortVideoActivity2) : RecommendVideoDialog.OnRecommendListener {
    override fun onLookDrama(bean: TheaterDetailBean) {
        ShortVideoActivity2.launchTheater(
            bean.id,
            12,
            bean.title,
            bean.id.toString()
        )
        activity.finish()
    }

    override fun onClose() {
        activity.skipRecommend = true
    }
}
