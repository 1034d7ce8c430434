/*
 * Hosts three order lists in a ViewPager2 under a TabLayout with custom tab views, opening on the
 * tab passed to start. initView builds the pages, links pager and tabs, then jumps to the clamped
 * index, and initListener restyles tabs as selection changes. The tabs and fragments lists are
 * matched by position.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityOrderBinding
import com.sydafen.yz.mine.fragment.OrderFragment
import com.sydafen.yz.mine.fragment.ShopOrderFragment
import com.sydafen.yz.mine.fragment.TrainOrderFragment
import com.sydafen.yz.mine.viewmodel.OrderViewModel
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.utils.extension.visibleOrInvisible
import kotlin.ranges.coerceIn

//订单记录
class OrderActivity : BaseActivity<ActivityOrderBinding, OrderViewModel>() {

    companion object {
        fun start(context: Context, index: Int? = 0) {
            val intent = Intent(context, OrderActivity::class.java)
            // Read back in initView, which defaults to 0 when the extra is missing.
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }
    }

    private var currentIndex = 0

    private val tabs = listOf("充值订单", "车次订单", "商场订单")
    private var fragments = mutableListOf<Fragment>()

    override fun initView() {
        // Fragments must be added in the same order as tabs: recharge, train trip, mall.
        currentIndex = intent.getIntExtra("INDEX",0)
        //  初始化 Fragment
        fragments.add(OrderFragment.newInstance(2))
        fragments.add(TrainOrderFragment.newInstance(4))
        fragments.add(ShopOrderFragment.newInstance(3))
        //  ViewPager2
        mBinding.vpOrder.setup(this, fragments)
        //  TabLayout + 自定义 Tab
        TabLayoutMediator(mBinding.tabLayout, mBinding.vpOrder) { tab, position ->
            val customView = LayoutInflater.from(this)
                .inflate(R.layout.indicator_order, mBinding.tabLayout, false)

            // The mediator runs this once per page, inflating a fresh indicator and titling it
            // from tabs.
            val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)

            tvTitle.text = tabs[position]
            tab.customView = customView
        }.attach()
        // Clamps an out-of-range extra, e.g. 5 becomes 2 and -1 becomes 0, so both pager and tab
        // lookups get a valid position.
        val targetIndex = currentIndex.coerceIn(0, tabs.size - 1)
        mBinding.vpOrder.setCurrentItem(targetIndex, false)
        // Only the starting tab is styled here; the others keep the layout's look until a
        // selection change restyles them.
        mBinding.tabLayout.getTabAt(targetIndex)?.let { updateTab(it, true) }
    }

    override fun initListener() {
        //  Tab 选中状态监听
        mBinding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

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
        val view = tab.customView ?: return
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)

        // The selected tab gets the solid colour and its icon shown; an unselected tab gets the
        // alpha-prefixed colour.
        tvTitle.setTextColor(if (selected) Color.parseColor("#245858") else Color.parseColor("#82245858"))
        ivIcon.visibleOrInvisible(selected)

    }

    override fun initData() {

    }
}
