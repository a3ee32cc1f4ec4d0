/*
 * Routes clicks from several screens through one View.OnClickListener: a load-more footer, a
 * short-video activity, three dialogs and an update activity. The constructor fixes kind and
 * target. Each onClick casts target to the type that kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.loadmore

import android.app.ActivityManager
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.VideoLookMoneyDialog
import app.dialog.PrivacyDialog
import stat.ShowParams
import ui.UpdateAppActivity

// Shared click listener; [kind] selects which handler runs for [target].
class ViewClickListener(obj: Any, arg: Int) : View.OnClickListener {
    /**
     * Values 0 to 4 pick a specific handler; any other value treats target as an
     * UpdateAppActivity.
     */
    val kind: Int
    val target: Any

    init {
        this.kind = arg
        this.target = obj
    }

    override fun onClick(v: View) {
        when (this.kind) {
            // Footer tap: it proceeds only when status is Fail or Complete, then sets Loading,
            // redraws the footer and fires the listener. The listener call is posted when a
            // RecyclerView is attached.
            0 -> {
                val helper = this.target as LoadMoreHelper
                val status = helper.loadMoreStatus
                if (status == LoadMoreStatus.Fail) {
                    if (status == LoadMoreStatus.Loading) {
                        return
                    }
                } else {
                    if (status != LoadMoreStatus.Complete) {
                        return
                    }
                    if (status == LoadMoreStatus.Loading) {
                        return
                    }
                }
                helper.loadMoreStatus = LoadMoreStatus.Loading
                helper.adapter.notifyItemChanged(helper.getLoadMorePosition())
                helper.loadMoreStatus = LoadMoreStatus.Loading
                val recyclerView = helper.adapter.recyclerViewOrNull
                if (recyclerView != null) {
                    recyclerView.post { helper.loadMoreListener?.onLoadMore() }
                    return
                } else {
                    val listener = helper.loadMoreListener
                    if (listener != null) {
                        listener.onLoadMore()
                        return
                    } else {
                        return
                    }
                }
            }

            1 -> {
                ShortVideoActivity2.onLookMoneyClick(this.target as ShortVideoActivity2)
            }

            2 -> {
                // A close event with the current show parameters is reported before the dialog's
                // close callback runs.
                val dialog = this.target as CoinBoxDialog
                StatPresent.reportClick(
                    "pop_treasure_box_click_close",
                    ShowParams.paramsOf(ShowParams.current),
                    null
                )
                dialog.onCloseClick.invoke(dialog)
            }

            3 -> {
                // Tells the listener the result is false, when a listener is set, before
                // dismissing the dialog.
                val dialog = this.target as PrivacyDialog
                val listener = dialog.listener
                if (listener != null) {
                    listener.onResult(false)
                }
                dialog.dismiss()
            }

            4 -> {
                (this.target as VideoLookMoneyDialog).dismiss()
            }

            else -> {
                val activity = this.target as UpdateAppActivity
                val closeAllTasks = activity.g().e
                // When the activity's flag is set, every app task is finished and removed;
                // otherwise only this activity is finished.
                if (closeAllTasks) {
                    val context: Context = x7.c.a!!
                    val activityManager = context.getSystemService("activity") as ActivityManager
                    for (task in activityManager.appTasks) {
                        task.finishAndRemoveTask()
                    }
                }
                if (!closeAllTasks) {
                    activity.finish()
                }
            }
        }
    }
}
