/*
 * Shows gold income and spending history as a paged list. initView registers one row layout whose
 * binder fills in the name, the creation time and a signed amount. initData attaches a refresh
 * handler that asks the view model for the page at the layout's current index and appends the
 * returned list. The handler is triggered right away, so the first page loads during data setup.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.MineIncomeGoldBean
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemBinding
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel
import com.pellenex.ccdj.R
import util.toGoldText

class MineIncomeGoldFragment :
    BaseFragment<MineIncomeGoldViewModel, FragmentMineIncomeGoldBinding>(R.layout.fragment_mine_income_gold) {
    override fun initView() {
        binding.goldRecyclerView.linear().setup {
            addType<MineIncomeGoldBean>(R.layout.layout_mine_income_item)
            onBind {
                val binding = getBinding<LayoutMineIncomeItemBinding>()
                val model = getModel<MineIncomeGoldBean>()
                // 名称
                binding.tvName.text = model.name
                // 日期
                binding.tvDate.text = model.created_time
                // A use_type of 1 gets a plus sign. Any other value gets a minus sign in front of
                // the same formatted species value.
                if (model.use_type==1){
                    // +1000
                    binding.tvNum.text = "+${model.species.toGoldText()}"
                }else{
                    // -1000
                    binding.tvNum.text = "-${model.species.toGoldText()}"
                }
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            preloadIndex = 3
            viewModel.getCircleGold(index)?.observe(this@MineIncomeGoldFragment) {
                // more pages exist while fewer items are loaded than the total
                addData(it.list) { g() < it.total }
            }
        }.refreshing()
    }

    override fun getPageName(): String = "not set"
}
