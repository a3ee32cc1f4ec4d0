/*
 * Observes one of two data streams for AllFragment, picked by type. The hot stream only hands its
 * list to the hot adapter. The category stream stores the bean and builds one page per category,
 * with its id and name as arguments. It then hands the pages to the fragment and sets up the
 * pager's adapter, two page callbacks and the tab mediator, in that order.
 */
package listeners

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.jz.jzdj.ui.fragment.AllFragment
import com.jz.jzdj.ui.fragment.HomeTabCategoryPageCallback
import com.jz.jzdj.ui.fragment.HomeTabFragment
import com.jz.jzdj.ui.fragment.HomeTabPageChangeCallback
import com.jz.jzdj.ui.fragment.HomeTabPagerAdapter

/**
 * The theater tab's data: type 0 gets the categories (class/list) and builds one HomeTabFragment
 * page and tab for each; type 1 gets the hot list (theater/hot) for the hot strip.
 */
class DataObserver(private val fragment: AllFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (type == 1) {
            // A null adapter skips the call entirely, and a null bean passes a null list.
            fragment.theaterHotAdapter?.setList((value as TheaterHotBigBean?)?.list)
            return
        }
        // A null value returns here, so the fragment keeps its previous bean and pages.
        val bean = value as HomeTabBigBean? ?: return
        fragment.homeTabBigBean = bean
        val pages = ArrayList<HomeTabFragment>()
        bean.list.orEmpty().forEachIndexed { index, tab ->
            val page = HomeTabFragment()
            page.arguments = android.os.Bundle().apply {
                putInt("class2_id", tab.id)
                putString("class2_name", tab.class_name)
            }
            page.listener = object : HomeTabFragment.HomeTabItemClickListener {
                override fun onItemSelected(item: HomeTabItemBean) {
                    // index is captured per page, so an item plays only while its own page's tab
                    // is the selected one. A selection on any other page does nothing.
                    if (fragment.selectedTabIndex == index) {
                        fragment.playItem(item)
                    }
                }
            }
            pages.add(page)
        }
        fragment.homeTabFragments = pages
        val binding = fragment.binding
        binding.pager.adapter = HomeTabPagerAdapter(fragment, fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
        binding.pager.registerOnPageChangeCallback(HomeTabPageChangeCallback(fragment))
        binding.pager.registerOnPageChangeCallback(HomeTabCategoryPageCallback(fragment))
        // Tab titles are read from the bean's list by position, the same order the pages were
        // built in. For example, position 2 gets the third category's name.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = bean.list?.get(position)?.class_name
        }.attach()
    }
}
