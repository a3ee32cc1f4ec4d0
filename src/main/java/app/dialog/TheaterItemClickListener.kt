package app.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jz.jzdj.data.response.TheaterDetailItemBean

/** A tap on an episode of the dialog's grid selects that episode. */
class TheaterItemClickListener(private val dialog: TheaterDetailDialog) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.listener?.onItemSelected(adapter.getItem(position) as TheaterDetailItemBean)
    }
}
