// The accessors that kotlin-android-extensions generated for layout activity_membership.
package kotlinx.android.synthetic.main.activity_membership

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager
import com.pellenex.ccdj.R

/**
 * Searches the activity's view tree on each read. Before setContentView, the read fails with
 * NullPointerException.
 */
val Activity.title_activity: View get() = findViewById(R.id.title_activity)
/**
 * The layout must use the androidx Toolbar; android.widget.Toolbar there makes this read throw
 * ClassCastException.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.vip_gold_tv: TextView get() = findViewById(R.id.vip_gold_tv)
val Activity.vip_gold_end_time_tv: TextView get() = findViewById(R.id.vip_gold_end_time_tv)
val Activity.membership_des_tv: TextView get() = findViewById(R.id.membership_des_tv)
val Activity.membership_pay_tv: TextView get() = findViewById(R.id.membership_pay_tv)
val Activity.membership_member_rv: RecyclerView get() = findViewById(R.id.membership_member_rv)
/**
 * GridViewPager comes from the gridviewpager_recycleview library, not from androidx. It is a
 * separate view from the RecyclerView above.
 */
val Activity.membership_member_grid_viewpager: GridViewPager get() = findViewById(R.id.membership_member_grid_viewpager)
val Activity.membership_go_cv: View get() = findViewById(R.id.membership_go_cv)
