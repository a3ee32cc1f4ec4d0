package app.ui.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.PreOrderResultBean
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.activity.VipRechargeActivity
import com.xiaomi.gamecenter.appjoint.MiCode
import com.xiaomi.gamecenter.appjoint.MiCommplatform
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo
import event.EventMessage
import toast.ToastUtil

/**
 * The created order (pay/v1/pay/new) of VipRechargeActivity: records the order id and starts the
 * Xiaomi payment, whose result comes back as event 1112 (paid) or 1107 (not paid).
 */
class VipPreOrderObserver(private val activity: VipRechargeActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val rechargeActivity = activity
        val bean = data as PreOrderResultBean
        // The order id is stored on the activity before miUniPay is called.
        rechargeActivity.pendingOrderId = bean.order_sn
        val payParam = bean.xmcp_pay_param
        val info = MiBuyInfo()
        info.setCpUserInfo(payParam?.cpUserInfo)
        // A null xmcp_pay_param or feeValue makes !! throw here, before the try block, so
        // that exception is not caught.
        info.setFeeValue(payParam?.feeValue!!)
        info.setCpOrderId(payParam?.cpOrderId)
        try {
            // pay_type "alipay" maps to "ALIPAY". Any other value, null included, maps to
            // "WXWAP". Exceptions from miUniPay are only printed.
            MiCommplatform.getInstance().miUniPay(
                rechargeActivity,
                info,
                { code ->
                    val paid = code == MiCode.MI_PAY_SUCCESS
                    if (!paid) ToastUtil.show("支付失败")
                    app.loadmore.AppHelper.postEvent(EventMessage<PaymentBean>(if (paid) 1112 else 1107).apply {
                        this.data = PaymentBean().apply { jsonStrCallback = "{\"code\":$code}" }
                    })
                },
                if (TextUtils.equals(bean.pay_type, "alipay")) "ALIPAY" else "WXWAP",
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
