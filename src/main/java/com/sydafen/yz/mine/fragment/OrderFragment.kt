/*
 * Hosts the order list as five tabs over a ViewPager2. Each page is an OrderTabFragment that
 * receives this fragment's index and a per-tab second argument. The TabLayoutMediator gives every
 * tab a custom view, and updateTab then restyles that view as the selection changes.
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

/**
 * 订单全部
 */
class OrderFragment : BaseFragment<FragmentOrderBinding, OrderViewModel>() {
    companion object {
        fun newInstance(index: Int): OrderFragment {
            return OrderFragment().apply {
                this.index = index
            }

        }
    }

    /**
     * Backed by the argument delegate with a default of 0; newInstance sets it before the fragment
     * is attached.
     */
    private var index: Int by argument(0)

    private val fragments = mutableListOf<OrderTabFragment>()

    /**
     * Matched by position with the pages added in initView, so the two lists must keep the same
     * order and length.
     */
    private val tabs = listOf(
        "全部",
        "待支付",
        "已支付",
        "退款中",
        "已退款"
    )

    override fun initData() {

    }

    override fun initView() {
        LoggerUtils.i("index = $index")
        // The second argument for each page is null, 0, 1, 5 and 3 in tab order.
        fragments.add(OrderTabFragment.newInstance(index, null))
        fragments.add(OrderTabFragment.newInstance(index, 0))
        fragments.add(OrderTabFragment.newInstance(index, 1))
        fragments.add(OrderTabFragment.newInstance(index, 5))
        fragments.add(OrderTabFragment.newInstance(index, 3))

        binding.vpOrder.setup(requireActivity(), fragments)
        (binding.vpOrder.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.vpOrder) { tab, position ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.indicator_order_tab, binding.tabLayout, false)

            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)

            tvTitle.text = tabs[position]

            tab.customView = view
        }.attach()

        // 默认选中第一个
        binding.vpOrder.setCurrentItem(0, false)
        // Styles the first tab directly, because it is shown as selected without any selection
        // event reaching updateTab.
        binding.tabLayout.getTabAt(0)?.let { updateTab(it, true) }
    }

    override fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun updateTab(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs with no custom view are left unchanged.
        val view = tab.customView ?: return
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)

        tvTitle.setTextColor(
            if (selected) Color.parseColor("#245858") else Color.parseColor("#66245858")
        )
        tvTitle.setSingleLine(true)
        // Uses invisible rather than gone, so the tab keeps its layout size when the icon hides.
        ivIcon.visibleOrInvisible(selected)
    }
}
