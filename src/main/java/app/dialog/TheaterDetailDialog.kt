/*
 * Shows a full-width sheet at the bottom of the screen with a series' title, update status and
 * episode grid, built from a TheaterDetailBean. onCreate sizes the window, then initView fills the
 * text from the bean, sets the follow marker and loads the episode list into a six-column grid.
 * Taps on the grid go to TheaterItemClickListener. Both the close view and the fav view call
 * listener.onClose(); the dialog does not dismiss itself.
 */
package app.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.TheaterDetailAdapter
import com.pellenex.ccdj.R
import com.lib.base_module.User
import android.widget.TextView

class TheaterDetailDialog(context: ShortVideoActivity2, theaterDetail: TheaterDetailBean?) :
    AlertDialog(context, com.pellenex.ccdj.R.style.MyDialog) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The field is mutable, and updateFavVisibility reads its current value, so callers can
     * replace the bean and refresh the marker.
     */
    var theaterDetail = theaterDetail

    interface TheaterListener {
        fun onItemSelected(index: TheaterDetailItemBean)
        fun onClose()
    }

    var listener: TheaterListener? = null

    var titleView: TextView? = null
    var infoView: TextView? = null
    var updateCountView: TextView? = null
    var favView: TextView? = null
    var theaterList: RecyclerView? = null
    var adapter: TheaterDetailAdapter? = null

    /**
     * INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when follow
     * state changes.
     */
    fun updateFavVisibility(){
        if (theaterDetail?.isFollow() == true){
            favView?.visibility = View.VISIBLE
        } else {
            favView?.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.pellenex.ccdj.R.layout.dialog_theater_detail)
        window?.setGravity(Gravity.BOTTOM)
        // window is force-unwrapped here and throws if the dialog has no window.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        initView()
    }

    private fun initView() {
        titleView = findViewById(R.id.tv_title)
        infoView = findViewById(R.id.tv_info)
        updateCountView = findViewById(R.id.tv_update_count)
        favView = findViewById(com.pellenex.ccdj.R.id.tv_fav)
        theaterList = findViewById(com.pellenex.ccdj.R.id.rv_theater)
        val closeView = findViewById<View>(com.pellenex.ccdj.R.id.view_close)
        closeView?.setOnClickListener {
            listener?.onClose()
        }

        titleView?.text = theaterDetail?.title
        // A checkpoint of 0 shows finished or ongoing status (is_over == 2 means finished) plus
        // the total; for example, is_over 2 and total 80 gives "已完结 · 共80集". Otherwise it shows
        // the episode it has updated to, such as 20 of 80.
        if (theaterDetail?.front_checkpoint == 0){
            updateCountView?.text = (if (theaterDetail?.is_over == 2) "已完结" else "更新中") + " · 共" + theaterDetail?.total + "集"
        } else {
            updateCountView?.text = "更新至第" + theaterDetail?.front_checkpoint + "集，" + "共" + theaterDetail?.total +"集"
        }
        // The schedule line is empty when the checkpoint is 0 or null; otherwise it combines the
        // checkpoint duration and episode count.
        infoView?.text = if ((theaterDetail?.front_checkpoint ?: 0) == 0) "" else ("每日" + theaterDetail?.front_checkpoint_duration + "更新" + theaterDetail?.front_checkpoint_num + "集，会员抢先观看全集")

        updateFavVisibility()
        favView?.setOnClickListener {
            listener?.onClose()
        }

        adapter = TheaterDetailAdapter(User.get())
        theaterList?.adapter = adapter
        // Six columns per row in the episode grid.
        theaterList?.layoutManager = GridLayoutManager(getContext(), 6)
        adapter?.setOnItemClickListener(TheaterItemClickListener(this))

        val list: List<TheaterDetailItemBean>? = theaterDetail?.theaters

        adapter?.let {
            val userBean = User.get()
            // The bean is force-unwrapped, so a null theaterDetail throws here.
            it.theaterDetail = theaterDetail!!
            it.user = userBean
            it.setList(list)
        }

        // currentPlayVideo is 1-based, while positions are 0-based: 5 scrolls to position 4, and
        // null falls back to position 0.
        theaterList?.scrollToPosition((theaterDetail?.currentPlayVideo?:1) - 1)
    }
}
