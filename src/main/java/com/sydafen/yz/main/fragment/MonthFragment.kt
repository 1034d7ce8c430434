/*
 * Hosts a two-tab pager of monthly rankings filled with either actor or player rank fragments,
 * chosen by index. initView builds both child sets for this month and last month, hands one set to
 * the pager, and uses TabLayoutMediator to give each tab a custom title view. The listener added
 * in initListener, through updateTab, restyles those views as the selection changes. changeCity
 * pushes a new city code into every child.
 */
package com.sydafen.yz.main.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.databinding.FragmentMonthBinding
import com.sydafen.yz.main.viewmodel.HomeViewmodel
import com.sydafen.yz.utils.extension.argument
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.utils.extension.visibleOrGone

class MonthFragment : BaseFragment<FragmentMonthBinding, HomeViewmodel>(true) {
    private var index: Int by argument(0)
    private var cityCode: String? by argument(null)
    private var actorFragments = mutableListOf<ActorMonthRankFragment>()
    private var playerFragments = mutableListOf<PlayerMonthRankFragment>()
    val tabs = listOf("本月排行", "上月排行")

    companion object {
        fun newInstance(index: Int, cityCode: String?): MonthFragment {
            val fragment = MonthFragment()
            fragment.index = index
            fragment.cityCode = cityCode
            return fragment
        }
    }


    override fun initData() {
    }

    override fun initView() {
        // Child index 0 and 1 line up with tab positions 0 and 1, which are this month and last
        // month in tabs.
        actorFragments.add(ActorMonthRankFragment.newInstance(0, cityCode))
        actorFragments.add(ActorMonthRankFragment.newInstance(1, cityCode))
        playerFragments.add(PlayerMonthRankFragment.newInstance(0, cityCode))
        playerFragments.add(PlayerMonthRankFragment.newInstance(1, cityCode))
        // Index 0 shows actor rankings and any other value shows player rankings; both sets are
        // still built and kept.
        if (index == 0) {
            binding.vpHome.setup(requireActivity(), actorFragments)
        } else {
            binding.vpHome.setup(requireActivity(), playerFragments)
        }
        // The callback reads tabs[position], so the pager must hold no more than two pages.
        TabLayoutMediator(binding.tabLayout, binding.vpHome) { tab, position ->
            val customView = LayoutInflater.from(requireContext())
                .inflate(R.layout.indicator_month, binding.tabLayout, false)
            val tv = customView.findViewById<TextView>(R.id.tvTitle)
            tv.text = tabs[position]
            tab.customView = customView
        }.attach()
        binding.vpHome.setCurrentItem(0, false)
        // Styles tab 0 as selected directly so its look matches the page shown, without waiting
        // for a selection callback.
        binding.tabLayout.getTabAt(0)?.let { updateTab(it, true) }

    }

    /**
     * 切换城市排行
     */
    fun changeCity(cityCode: String?) {
        this.cityCode = cityCode
        // Forwards to both child sets, including the one not in the pager; before initView runs,
        // both lists are empty and only the stored code changes.
        actorFragments.forEach {
            it.changeCity(cityCode)
        }
        playerFragments.forEach {
            it.changeCity(cityCode)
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

    /**
     * Selected titles use opaque #245858 and unselected ones use the same color at alpha 0x82; the
     * icon follows the same flag. A tab without a custom view is left alone.
     */
    private fun updateTab(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView ?: return
        customView.findViewById<TextView>(R.id.tvTitle).apply {
            setTextColor(
                if (isSelect) {
                    Color.parseColor("#245858")
                } else {
                    Color.parseColor("#82245858")
                }
            )
        }
        customView.findViewById<ImageView>(R.id.ivIcon).visibleOrGone(isSelect)

    }
}
