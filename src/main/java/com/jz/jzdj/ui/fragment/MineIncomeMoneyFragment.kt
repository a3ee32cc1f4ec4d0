/*
 * Shows money records as a paged list, with rows holding the source type, a date and a signed
 * amount. Paging follows a cursor instead of the page index. page stores the previous response's
 * last_id and is sent back to the view model to fetch the records after it, and it is reset
 * whenever a fresh refresh starts.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.MineIncomeMoneyBean
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemBinding
import com.jz.jzdj.ui.viewmodel.MineIncomeMoneyViewModel
import com.pellenex.ccdj.R
import datetime.DATETIME_FORMATER_DATA
import util.toMoneyText
import java.util.Date

class MineIncomeMoneyFragment :
    BaseFragment<MineIncomeMoneyViewModel, FragmentMineIncomeMoneyBinding>(R.layout.fragment_mine_income_money) {

    @JvmField
    var page = 0
    override fun initView() {
        binding.rvMoneyList.linear().setup {
            addType<MineIncomeMoneyBean>(R.layout.layout_mine_income_item)
            onBind {
                val binding = getBinding<LayoutMineIncomeItemBinding>()
                val model = getModel<MineIncomeMoneyBean>()
                // 名称
                binding.tvName.text = model.source_type
                // 日期
                binding.tvDate.text = DATETIME_FORMATER_DATA.format(Date(model.time * 1000))
//              +1000
//              -1000
                binding.tvNum.text = if (model.type==1){
                    "+${model.amount.toMoneyText()}"
                }else{
                    "-${model.amount.toMoneyText()}"
                }
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            preloadIndex = 3
            // Index 1 starts a fresh refresh, so the cursor restarts at 0 (the newest records).
            if (index == 1) page = 0
            viewModel.getMoneyRecords(page)?.observe(this@MineIncomeMoneyFragment) {
                // The next page starts after the response's last id.
                page = it.last_id
                // Loading more continues while a response still contains items, so an empty list
                // ends paging.
                addData(it.list) { it.list.isNotEmpty() }
            }
        }.refreshing()
    }

    override fun getPageName(): String = "not set"
}
