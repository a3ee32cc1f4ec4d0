/*
 * A card query screen. The user types a card number, slides the verification bar to its end and
 * taps query, which sends card_no with type "3" to the view model. A returned CardQueryBean opens
 * BindCardQueryResultActivity. The slider stays disabled until the number has at least 16
 * characters. seekBar_progress records whether the last slide reached the end, and the query click
 * checks it.
 */
package com.jz.jzdj.ui.cardbind

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.CardQueryBean
import com.jz.jzdj.view.VerificationSeekBar
import com.jz.jzdj.viewmode.BindCardRechageViewModel
import unnamed.ActivityHelper
import unnamed.color
import unnamed.showToast

/**
 * 绑卡查询
 */
class BindCardQueryActivity : BaseVmActivity<BindCardRechageViewModel>() {

    /**
     * Becomes true only when a slide ends at the maximum and false whenever a slide ends short of
     * it.
     */
    private var seekBar_progress = false
    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_bind_card_query

    override fun viewModelClass(): Class<BindCardRechageViewModel> {
        return BindCardRechageViewModel::class.java
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@BindCardQueryActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("查询")
        // Checks run in order: a number shorter than 16 characters shows a toast even if the
        // slider is verified, then an unverified slider shows a toast, and only then is the
        // request sent.
        findViewById<TextView>(R.id.query_query_tv).setOnClickListener {
            if (findViewById<EditText>(R.id.query_card_serial_number_et).text.toString().length < 16){
                showToast("请输入完整的卡号")
            }else if (!seekBar_progress){
                showToast("请先滑块验证")
            }else{
                val params = ArrayMap<String, String>()
                params["card_no"] = findViewById<EditText>(R.id.query_card_serial_number_et).text.toString()
                params["type"] = "3"
                mViewModel.postLifeCardInfoQuery(params)
            }
        }

        // Starts disabled; afterTextChanged re-checks the length on every edit, so deleting below
        // 16 characters disables it again.
        findViewById<VerificationSeekBar>(R.id.sb_progress).isEnabled = false
        findViewById<EditText>(R.id.query_card_serial_number_et).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<VerificationSeekBar>(R.id.sb_progress).isEnabled = findViewById<EditText>(R.id.query_card_serial_number_et).text.toString().length >= 16
            }
        })
        findViewById<VerificationSeekBar>(R.id.sb_progress).setPadding(0, 0, 0, 0)
        // SeekBar进度改变监听
        findViewById<VerificationSeekBar>(R.id.sb_progress).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Only a release exactly at max counts. With max 100, a release at 99 snaps back to 0
            // and restores the tip and thumb, while a release at 100 shows "验证成功" and sets the
            // flag.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar?.progress != seekBar?.max) {
                    seekBar?.progress = 0
                    findViewById<TextView>(R.id.seekbar_tip_tv).text = "滑动验证"
                    findViewById<TextView>(R.id.seekbar_tip_tv).setTextColor(this@BindCardQueryActivity.color(com.pellenex.ccdj.R.color.color_BBBBBB))
                    seekBar?.thumb = resources.getDrawable(com.pellenex.ccdj.R.drawable.bg_seekbar_thumb)
                    seekBar?.thumbOffset = -1
                    seekBar_progress = false
                } else {
                    findViewById<TextView>(R.id.seekbar_tip_tv).text = "验证成功"
                    findViewById<TextView>(R.id.seekbar_tip_tv).setTextColor(this@BindCardQueryActivity.color(com.pellenex.ccdj.R.color.color_FFFFFF))
                    seekBar?.thumb =  resources.getDrawable(com.pellenex.ccdj.R.drawable.bg_seekbar_thumb_end)
                    seekBar?.thumbOffset = 85
                    seekBar_progress = true
                }
            }
        })
    }

    override fun observe() {
        super.observe()
        // Each non-null query result opens the result screen through onCardQueryResult.
        mViewModel.submitting.observe(this, this::onSubmittingChanged)
        mViewModel.lifeCardQueryResult.observe(this, this::onCardQueryResult)
    }

    private fun onSubmittingChanged(submitting: Boolean) {
        if (submitting) {
            showProgressDialog(com.pellenex.ccdj.R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * Passes the bean under "query_result", the key BindCardQueryResultActivity reads.
     */
    private fun onCardQueryResult(bean: CardQueryBean) {
        ActivityHelper.startActivity(BindCardQueryResultActivity::class.java, mapOf("query_result" to bean))
    }

}
