/*
 * Receives one LiveData value and routes it by the type fixed at construction, casting both the
 * activity and the value to the pair that type expects. Type 2 stores the order number on
 * VipRechargeActivity and starts a Xiaomi payment, then posts its result as an event. Type 0 hands
 * a version bean to MainActivity.checkVersion. Type 1 sets or clears the settings screen's update
 * hint. Any other type fills the withdrawal page's Alipay and WeChat amount lists. A mismatched
 * activity or value throws ClassCastException.
 */
package app.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.AppVersionBean
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.member.PreOrderResultBean
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.VipRechargeActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.pay.PaymentBean
import com.xiaomi.gamecenter.appjoint.MiCode
import com.xiaomi.gamecenter.appjoint.MiCommplatform
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo
import event.EventMessage
import listutil.BindingUtils
import toast.ToastUtil

/**
 * 按 {@code type} 分派处理结果的 LiveData 观察者。
 *
 * <p>支持的 type：
 * <ul>
 *     <li>0：主页版本检查（调 checkVersion）</li>
 *     <li>1：设置页版本对比，决定是否显示"有新版本"提示</li>
 *     <li>2：会员充值，记录订单号并发起小米支付</li>
 *     <li>其他：提现页渲染支付宝/微信可用额度列表</li>
 * </ul>
 *
 * @param activity 持有当前 Activity 引用
 * @param type     数据类型标识
 */
class ViewModelResultObserver(
    private val activity: BaseActivity<*, *>,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            2 -> run {
                val rechargeActivity = activity as VipRechargeActivity
                val bean = data as PreOrderResultBean
                // pendingOrderId is set before the pay call, so it keeps this order number even if
                // the call then throws.
                rechargeActivity.pendingOrderId = bean.order_sn
                val payParam = bean.xmcp_pay_param
                val info = MiBuyInfo()
                info.setCpUserInfo(payParam?.cpUserInfo)
                // feeValue is forced non-null, so a missing pay param or fee throws here before
                // any payment starts.
                info.setFeeValue(payParam?.feeValue!!)
                info.setCpOrderId(payParam?.cpOrderId)
                try {
                    // The pay channel is "ALIPAY" only when pay_type equals "alipay"; any other
                    // value, including null, gives "WXWAP".
                    MiCommplatform.getInstance().miUniPay(
                        rechargeActivity,
                        info,
                        { code ->
                            // The Xiaomi pay result goes on as event 1112 (paid) or 1107 (not paid).
                            val paid = code == MiCode.MI_PAY_SUCCESS
                            if (!paid) ToastUtil.show("支付失败")
                            // The raw result code is wrapped as JSON in jsonStrCallback, so a code
                            // of 5 gives {"code":5}.
                            app.loadmore.AppHelper.postEvent(EventMessage<PaymentBean>(if (paid) 1112 else 1107).apply {
                                this.data = PaymentBean().apply { jsonStrCallback = "{\"code\":$code}" }
                            })
                        },
                        if (TextUtils.equals(bean.pay_type, "alipay")) "ALIPAY" else "WXWAP",
                        null
                    )
                } catch (e: Exception) {
                    // An exception from the pay call is only printed, so no event is posted and
                    // pendingOrderId keeps the new order.
                    e.printStackTrace()
                }
            }
            // A null value throws at the cast.
            0 -> run {
                MainActivity
                    .checkVersion(activity as MainActivity, data as AppVersionBean)
            }
            1 -> run {
                val settingActivity = activity as SettingActivity
                val bean = data as AppVersionBean
                // Version names are compared part by part as numbers. For example, "1.2.0" against "1.3.0"
                // gives a negative result and shows the hint, while an equal or greater name
                // clears it.
                if (MainActivity.compareVersionNames(AppUtils.getAppVersionName(), bean.version) < 0) {
                    settingActivity.binding.slUpdate.setHint("有新版本")
                } else {
                    // An empty hint clears any earlier "有新版本" text when the installed version is
                    // current or newer.
                    settingActivity.binding.slUpdate.setHint("")
                }
            }
            else -> run {
                val withdrawActivity = activity as WithDrawalActivity
                val bean = data as WithDrawalMoneyInfoBean
                // Each channel's label, icon and list are hidden together when its list is empty
                // and shown together otherwise. The two channels are handled independently, so one
                // can show while the other hides.
                if (bean.alipay.size == 0) {
                    withdrawActivity.binding.tvZfb.setVisibility(View.GONE)
                    withdrawActivity.binding.ivZfb.setVisibility(View.GONE)
                    withdrawActivity.binding.rvZfb.setVisibility(View.GONE)
                } else {
                    withdrawActivity.binding.tvZfb.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.ivZfb.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.rvZfb.setVisibility(View.VISIBLE)
                    // The list is stored on the activity and also bound to the RecyclerView; an
                    // empty list leaves the previously stored zfbMoneyInfos unchanged.
                    withdrawActivity.zfbMoneyInfos = bean.alipay as ArrayList<WithDrawalMoneyInfo>
                    BindingUtils.setModels(withdrawActivity.binding.rvZfb, bean.alipay)
                }
                if (bean.weixin.size == 0) {
                    withdrawActivity.binding.tvWx.setVisibility(View.GONE)
                    withdrawActivity.binding.ivWx.setVisibility(View.GONE)
                    withdrawActivity.binding.rvWx.setVisibility(View.GONE)
                } else {
                    withdrawActivity.binding.tvWx.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.ivWx.setVisibility(View.VISIBLE)
                    withdrawActivity.binding.rvWx.setVisibility(View.VISIBLE)
                    // As with Alipay, an empty WeChat list leaves the earlier wxMoneyInfos on the
                    // activity untouched.
                    withdrawActivity.wxMoneyInfos = bean.weixin as ArrayList<WithDrawalMoneyInfo>
                    BindingUtils.setModels(withdrawActivity.binding.rvWx, bean.weixin)
                }
            }
        }
    }
}
