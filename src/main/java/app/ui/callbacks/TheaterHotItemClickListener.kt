/*
 * Click listener for the hot list: the tapped row is read back from the adapter by position, and
 * its id and title go to the player's launch helper.
 */
package app.ui.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jz.jzdj.data.response.TheaterHotBean
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/** Opens the tapped drama of the hot list in the player. */
class TheaterHotItemClickListener(private val activity: TheaterHotActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes TheaterHotBean rows; any other item type throws ClassCastException.
        val bean = adapter.getItem(position) as TheaterHotBean
        ShortVideoActivity2.launchTheater(bean.id, 9, bean.title)
    }
}
