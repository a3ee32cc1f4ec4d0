/*
 * Shows one venue booking order, fetched by trade id on every resume and rendered when the view
 * model posts the detail. Each posted detail is stored in venueOrderDetailBean, which drives
 * setViewData and the pay and refund buttons. While pay_status is "1", a per-second coroutine
 * countdown rewrites the status line. When that countdown runs out, it requests the detail again,
 * and the new result is rendered the same way. Item child clicks open the entry code page, and the
 * submitting flag and refund result appear as a progress dialog and a toast.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.adapter.venue.VenueOrderDetailAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R
import kotlinx.android.synthetic.main.activity_venue_order_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityHelper
import unnamed.showToast

class VenueOrderDetailActivity : BaseVmActivity<VenueBookingViewModel>() {
    /**
     * Read from the intent extra that goPage writes, and sent as the only key of every detail
     * request.
     */
    private var trade_id: String? = null
    private var venueOrderDetailAdapter: VenueOrderDetailAdapter? = null
    /**
     * Holds the latest detail posted by the view model and stays null until the first one arrives,
     * so the pay and refund clicks do nothing before then.
     */
    var venueOrderDetailBean: VenueOrderDetailBean? = null
    /**
     * Kept so setViewData can cancel the running countdown before a new detail is rendered.
     */
    private var countDownJob: Job? = null
    override fun initData() {
        super.initData()
        trade_id = intent.getStringExtra("trade_id")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(title_activity)
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("订单详情")
        with(tool_bar) {
            setNavigationIcon(R.mipmap.back_left)
        }

        venueOrderDetailAdapter = VenueOrderDetailAdapter()
        rv_venue.adapter = venueOrderDetailAdapter
        rv_venue.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Any child view click inside a row opens the entry code page for that row's item.
        venueOrderDetailAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = venueOrderDetailAdapter?.getItem(position)
            item?.let {
                VenueEnterCodeActivity.goPage(item)
            }
        }

        tv_order_pay.setOnClickListener {
            venueOrderDetailBean?.let {
                // Passes the order's trade id and the pay amount from the stored detail.
                OrderPayActivity.goPage("3", trade_id, it.pay_info?.pay_amount)
            }
        }

        tv_order_refund.setOnClickListener {
            venueOrderDetailBean?.let {
                VenueApplyRefundActivity.goPage(it)
            }
        }
    }

    override fun observe() {
        super.observe()
        // The progress dialog follows the view model's submitting flag, shown while true and
        // dismissed while false.
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.waiting)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.venueOrderDetailResult.observe(this) {
            it?.let {
                venueOrderDetailBean = it
                setViewData()
            }
        }
        // Any non-null refund result counts as success and only shows a toast; the detail is not
        // refetched here.
        mViewModel.applyVenueOrderRefundResult.observe(this) {
            it?.let {
                showToast("退款提交成功")
            }
        }
    }

    /**
     * Emits the remaining seconds once per second, calls [onTick] on the main thread
     * and [onFinish] when the countdown completes.
     */
    private fun countDownCoroutines(onTick: (Int) -> Unit, onFinish: () -> Unit, secondStr: Int?): Job {
        return flow {
            // A null wait time counts as 0, so there is a single tick of 0 and then completion.
            // Because the delay follows each emit, an input of 2 ticks 2, 1 and 0 and finishes
            // about three seconds after starting. The second flowOn makes onTick and onFinish run
            // on the main thread. onCompletion calls onFinish only when its cause is null, so a
            // job cancelled from setViewData does not trigger onFinish.
            for (i in (secondStr ?: 0) downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onEach { onTick(it) }
            .onCompletion { if (it == null) onFinish() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    private fun setViewData() {
        if (venueOrderDetailBean == null) return
        // Cancelling here stops an old countdown from writing the status text or refetching
        // alongside the new one.
        countDownJob?.cancel()
        // pay_status "1" shows only the pay button, "2" shows only the refund button, and any
        // other value hides both.
        if (venueOrderDetailBean?.pay_info?.pay_status == "1") {
            tv_order_refund.visibility = View.GONE
            tv_order_pay.visibility = View.VISIBLE
            // Each detail result with pay_status "1" replaces the previous countdown job.
            countDownJob = countDownCoroutines({ seconds ->
                // split the remaining seconds into hours, minutes and seconds
                var second = seconds % 3600
                var hour = 0
                val minute: Int
                // Example: 3725 seconds gives hour 1, and the remainder of 125 gives 2 minutes and
                // 5 seconds, which is "1时2分5秒". 3600 gives "1时0分0秒", and 59 gives "59秒".
                if (seconds >= 3600) {
                    hour = seconds / 3600
                    var min = 0
                    if (second != 0) {
                        if (second >= 60) {
                            min = second / 60
                            second %= 60
                        }
                    }
                    minute = min
                } else {
                    minute = seconds / 60
                    second = seconds % 60
                }
                val timeStr = if (hour == 0) {
                    if (minute != 0)
                        "${minute}分${second}秒"
                    else
                        "${second}秒"
                } else
                    "${hour}时${minute}分${second}秒"
                tv_order_status.text = "待支付，请在${timeStr}内完成支付"
            }, {
                // On expiry the detail is requested again, so setViewData runs on the new status.
                val map = ArrayMap<String, String?>()
                map["trade_id"] = trade_id
                mViewModel.getVenueOrderDetail(map)
            }, venueOrderDetailBean?.pay_info?.wait_pay_time)
        } else if (venueOrderDetailBean?.pay_info?.pay_status == "2") {
            tv_order_refund.visibility = View.VISIBLE
            tv_order_pay.visibility = View.GONE
        } else {
            tv_order_refund.visibility = View.GONE
            tv_order_pay.visibility = View.GONE
        }

        // Any countdown ticks later overwrite this status title with the remaining-time text.
        tv_order_status.text = venueOrderDetailBean?.pay_info?.status_title
        tv_venue_name.text = "场馆：" + venueOrderDetailBean?.venue_info?.venue_name
        tv_venue_address.text = "地址：" + venueOrderDetailBean?.venue_info?.address
        tv_venue_type.text = "场馆类型：" + venueOrderDetailBean?.venue_info?.sport_name

        venueOrderDetailBean?.venue_info?.list.let {
            venueOrderDetailAdapter?.setList(it)
        }
        tv_user_name.text = venueOrderDetailBean?.user_info?.user_name
        tv_user_phone.text = venueOrderDetailBean?.user_info?.user_phone

        tv_money_all.text = "¥" + venueOrderDetailBean?.pay_info?.pay_amount
        tv_money_result.text = "¥" + venueOrderDetailBean?.pay_info?.pay_amount
    }

    /**
     * The detail is requested on every resume, so the page reloads after returning from the pay,
     * refund or entry code pages.
     */
    override fun onResume() {
        super.onResume()
        val map = ArrayMap<String, String?>()
        map["trade_id"] = trade_id
        mViewModel.getVenueOrderDetail(map)
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> = VenueBookingViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_venue_order_detail

    companion object {
        /**
         * The trade id goes into the "trade_id" extra that initData reads.
         */
        fun goPage(trade_id: String) {
            ActivityHelper.startActivity(
                VenueOrderDetailActivity::class.java,
                mapOf("trade_id" to trade_id)
            )
        }
    }
}
