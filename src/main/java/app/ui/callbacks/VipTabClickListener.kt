package app.ui.callbacks

import android.view.View
import com.jz.jzdj.ui.activity.VipRechargeActivity

/** A tap on the recharge page's tab [position] shows that page. */
class VipTabClickListener(private val activity: VipRechargeActivity, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.viewPager.currentItem = position
    }
}
