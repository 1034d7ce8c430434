/*
 * Hosts five order-status tabs in a ViewPager2, each a TrainOrderTabFragment sharing the same
 * index and differing only in status. initView builds the fragments in the same order as the tab
 * titles, then TabLayoutMediator attaches custom tab views. The tab-selected listener and the
 * initial call to updateTab keep the title colour and icon in step with the selected tab.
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
import com.sydafen.yz.mine.viewmodel.TrainOrderViewModel
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.extension.argument
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.utils.extension.visibleOrInvisible

class TrainOrderFragment : BaseFragment<FragmentOrderBinding, TrainOrderViewModel>() {
    /**
     * Read from and written to the fragment arguments by the argument delegate, defaulting to 0.
     */
    private var index: Int by argument(0)

    private var fragments = mutableListOf<TrainOrderTabFragment>()
    /**
     * Titles are matched by position to the fragments below, so both lists must keep the same
     * order and length.
     */
    private val tabs = listOf("全部", "待付款", "待开始", "申请退款", "已退款")

    override fun initView() {
        LoggerUtils.i("index = ${index}")
        // Statuses in tab order are null, 0, 1, 5 and 3, so the fourth tab shows status 5 and the
        // fifth status 3.
        fragments.add(TrainOrderTabFragment.newInstance(index, null))
        fragments.add(TrainOrderTabFragment.newInstance(index, 0))
        fragments.add(TrainOrderTabFragment.newInstance(index, 1))
        fragments.add(TrainOrderTabFragment.newInstance(index, 5))
        fragments.add(TrainOrderTabFragment.newInstance(index, 3))


        // getChildAt(0) relies on ViewPager2 holding its pages in an inner RecyclerView, whose
        // nested scrolling is then turned off.
        binding.vpOrder.setup(requireActivity(), fragments)
        (binding.vpOrder.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

        // Each tab gets an inflated indicator view whose tvTitle shows tabs[position].
        TabLayoutMediator(binding.tabLayout, binding.vpOrder) { tab, position ->
            val tabView = LayoutInflater.from(requireContext()).inflate(
                    R.layout.indicator_order_tab,
                    binding.tabLayout,
                    false
            )

            val tvTitle = tabView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = tabs[position]

            tab.customView = tabView
        }.attach()

        // 初始化默认选中样式
        binding.vpOrder.setCurrentItem(0, false)
        // The first tab is styled directly so it starts with the selected look; the listener only
        // handles later changes.
        binding.tabLayout.getTabAt(0)?.let {
            updateTab(it, true)
        }
    }

    override fun initData() {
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

    /**
     * Does nothing for a tab without a custom view.
     */
    private fun updateTab(tab: TabLayout.Tab, selected: Boolean) {
        val custom = tab.customView ?: return
        val tvTitle = custom.findViewById<TextView>(R.id.tvTitle)
        val ivIcon = custom.findViewById<ImageView>(R.id.ivIcon)

        // Unselected titles use the same colour with an added alpha prefix, so they appear faded.
        tvTitle.setTextColor(if (selected) Color.parseColor("#245858") else Color.parseColor("#66245858"))
        tvTitle.isSingleLine = true
        // The icon stays in the layout when hidden, so tab width does not change on selection.
        ivIcon.visibleOrInvisible(selected)
    }
    companion object {
        /**
         * index is stored in the arguments and passed on to every tab fragment.
         */
        fun newInstance(index: Int): TrainOrderFragment {
            return TrainOrderFragment().apply {
                this.index = index
            }
        }
    }
}
