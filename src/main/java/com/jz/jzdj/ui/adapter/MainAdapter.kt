/*
 * Supplies the three bottom-tab pages to a ViewPager2: position 0 is HomeVideoAllFragment, 1 is
 * AllFragment and 2 is MeFragment. Each fragment created is kept in a SparseArray by position, so
 * a later call for the same position returns the same instance.
 */
package com.jz.jzdj.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.ui.fragment.AllFragment
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment
import com.jz.jzdj.ui.fragment.MeFragment

class MainAdapter(
    fa: FragmentActivity,
) : FragmentStateAdapter(fa) {

    private val tabIds = listOf(0, 1, 2)
    private val fragments = SparseArray<Fragment>()

    override fun createFragment(position: Int): Fragment {

        // A cached instance is returned unchanged. A position outside 0..2 fails on the tabIds
        // lookup before the else branch can be reached.
        var fragment = fragments[position]

        if (fragment == null) {
            fragment = when (tabIds[position]) {
                0 -> HomeVideoAllFragment()
                1 -> AllFragment()
                2 -> MeFragment()
                else -> throw IllegalStateException("illegal position")
            }
            fragments.put(position, fragment)
        }
        return fragment
    }


    override fun getItemCount(): Int {
        return tabIds.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The view cache size equals the tab count, so all three pages stay attached instead of
        // being recycled while the user swipes.
        recyclerView.setItemViewCacheSize(tabIds.size)
        super.onAttachedToRecyclerView(recyclerView)
    }
}
