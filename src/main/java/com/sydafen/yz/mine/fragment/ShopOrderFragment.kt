/*
 * Hosts a tabbed order screen: a ViewPager2 holds four ShopOrderTabFragment pages, and
 * TabLayoutMediator links each page to a custom tab view. All pages get the same index argument,
 * plus their own numeric code and flag. A tab selection listener changes each tab's title color
 * and icon visibility, and initView styles the first tab by hand.
 */
package com.sydafen.yz.mine.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.databinding.FragmentOrderBinding
import com.sydafen.yz.mine.viewmodel.OrderViewModel
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.extension.argument
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.utils.extension.visibleOrInvisible

class ShopOrderFragment : BaseFragment<FragmentOrderBinding, OrderViewModel>() {

    companion object {
        fun newInstance(index: Int): ShopOrderFragment {
            val fragment = ShopOrderFragment()
            fragment.index = index
            return fragment
        }
    }

    /**
     * Kept in the fragment arguments through the argument delegate, then passed unchanged to every
     * child page.
     */
    private var index by argument(0)
    private var fragments = mutableListOf<ShopOrderTabFragment>()
    /**
     * Titles by position: entry i labels fragments[i], so both lists must stay the same length and
     * order.
     */
    private val tabs = listOf("待核销", "已核销", "退款中", "已退款")

    override fun initView() {
        LoggerUtils.i("index = $index")
        fragments.add(ShopOrderTabFragment.newInstance(index, 1, false))
        // Differs from the previous page only in its third argument, true instead of false.
        fragments.add(ShopOrderTabFragment.newInstance(index, 1, true))
        fragments.add(ShopOrderTabFragment.newInstance(index, 5))
        fragments.add(ShopOrderTabFragment.newInstance(index, 3))
        binding.vpOrder.setup(requireActivity(), fragments)
        (binding.vpOrder.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.vpOrder) { tab, position ->
            //自定义View
            val customView = LayoutInflater.from(requireContext())
                .inflate(R.layout.indicator_order_tab, binding.tabLayout, false)
            val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
            // Indexes tabs by pager position, so a page with no matching title would throw.
            tvTitle.text = tabs[position]
            tab.customView = customView
        }.attach()
        binding.vpOrder.setCurrentItem(0, false)
        // Styles the first tab directly, because the listener added in initListener only restyles
        // tabs when the selection changes.
        binding.tabLayout.getTabAt(0)?.let {
            updateTab(it, true)
        }
    }

    override fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

    }

    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        // Skips tabs without a custom view.
        val customView = tab.customView ?: return
        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
        val ivIcon = customView.findViewById<ImageView>(R.id.ivIcon)
        tvTitle.setTextColor(if (select) Color.parseColor("#245858") else Color.parseColor("#66245858"))
        tvTitle.isSingleLine = true
        // Invisible keeps the icon's space, so tab width stays the same when the selection
        // changes.
        ivIcon.visibleOrInvisible(select)
    }

    override fun initData() {

    }
}
