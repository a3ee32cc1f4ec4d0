/*
 * Shows the card query result that the previous screen passed under "query_result". initData reads
 * the bean, and initView copies four of its fields into text views.
 */
package com.jz.jzdj.ui.cardbind

import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.CardQueryBean
import com.jz.jzdj.viewmode.BindCardRechageViewModel

/**
 * 绑卡查询结果
 */
class BindCardQueryResultActivity : BaseVmActivity<BindCardRechageViewModel>() {
    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_bind_card_query_result

    override fun viewModelClass(): Class<BindCardRechageViewModel> {
        return BindCardRechageViewModel::class.java
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@BindCardQueryResultActivity.showStatusBar()
            init()
        }
    }

    lateinit var cardQueryBean: CardQueryBean
    override fun initData() {
        super.initData()
        // The "!!" throws if the extra is missing. initView reads this lateinit field, so initData
        // must run first or an UninitializedPropertyAccessException follows.
        cardQueryBean = intent.getParcelableExtra<CardQueryBean>("query_result")!!
    }

    override fun initView() {
        super.initView()
        showTitle("查询")
        // Values are shown as received, with no formatting.
        findViewById<TextView>(R.id.card_type_tv).text = cardQueryBean.card_type
        findViewById<TextView>(R.id.card_bind_state_tv).text = cardQueryBean.status
        findViewById<TextView>(R.id.card_money_tv).text = cardQueryBean.card_amount
        findViewById<TextView>(R.id.card_number_tv).text = cardQueryBean.card_no

    }
}
