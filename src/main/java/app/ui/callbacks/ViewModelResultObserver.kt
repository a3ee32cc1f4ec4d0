package app.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.AppVersionBean
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import util.BindingUtils

/**
 * 按 {@code type} 分派处理结果的 LiveData 观察者。
 *
 * <p>支持的 type：
 * <ul>
 *     <li>0：主页版本检查（调 checkVersion）</li>
 *     <li>1：设置页版本对比，决定是否显示"有新版本"提示</li>
 *     <li>其他：提现页渲染支付宝/微信可用额度列表</li>
 * </ul>
 *
 * @param activity 持有当前 Activity 引用
 * @param type     数据类型标识
 */
class ViewModelResultObserver(
    private val activity: BaseActivity,
    private val type: Int
) : Observer<Any?> {
    /**
     * type fixes both the activity subclass and the data class. A mismatched pair throws
     * ClassCastException at the cast.
     */
    override fun onChanged(data: Any?) {
        when (type) {
            // data may be null; it is passed on unchanged.
            0 -> run {
                MainActivity
                    .checkVersion(activity as MainActivity, data as AppVersionBean?)
            }
            1 -> run {
                val settingActivity = activity as SettingActivity
                val bean = data as AppVersionBean
                // Version names are compared as strings. For example, "1.2.0" against "1.3.0"
                // gives a negative result and shows the hint, while an equal or greater name
                // clears it.
                if (AppUtils.getAppVersionName().compareTo(bean.version) < 0) {
                    settingActivity.binding.updateItem.setHint("有新版本")
                } else {
                    settingActivity.binding.updateItem.setHint("")
                }
            }
            else -> run {
                // Every type other than 0 and 1 lands here. Each channel is handled on its own:
                // an empty list hides its label, hint and list, and a non-empty one shows them.
                val withdrawActivity = activity as WithDrawalActivity
                val bean = data as WithDrawalMoneyInfoBean
                if (bean.alipay.size == 0) {
                    withdrawActivity.binding.zfbLabel.setVisibility(View.GONE)
                    withdrawActivity.binding.zfbHint.setVisibility(View.GONE)
                    withdrawActivity.binding.rvZfb.setVisibility(View.GONE)
                } else {
                    withdrawActivity.binding.zfbLabel.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.zfbHint.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.rvZfb.setVisibility(View.VISIBLE)
                    // The cast copies nothing, so the activity field and the adapter hold the same
                    // list.
                    withdrawActivity.zfbMoneyInfos = bean.alipay as ArrayList<WithDrawalMoneyInfo>
                    BindingUtils.getAdapter(withdrawActivity.binding.rvZfb).setModels(bean.alipay)
                }
                if (bean.weixin.size == 0) {
                    withdrawActivity.binding.wxLabel.setVisibility(View.GONE)
                    withdrawActivity.binding.wxHint.setVisibility(View.GONE)
                    withdrawActivity.binding.rvWx.setVisibility(View.GONE)
                } else {
                    withdrawActivity.binding.wxLabel.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.wxHint.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.rvWx.setVisibility(View.VISIBLE)
                    withdrawActivity.wxMoneyInfos = bean.weixin as ArrayList<WithDrawalMoneyInfo>
                    BindingUtils.getAdapter(withdrawActivity.binding.rvWx).setModels(bean.weixin)
                }
            }
        }
    }
}
