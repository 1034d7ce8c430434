/*
 * Shows one tab of train orders as a paged list: arguments give the order type and an optional
 * status filter, initData asks TrainOrderViewModel for a page, and the observer in initLiveData
 * removes rows before passing the rest to the adapter. Pull-to-refresh and the status-change bus
 * event reset to page 1, while load-more moves to the next page. initData reads the fields that
 * initView fills.
 */
package com.sydafen.yz.mine.fragment

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.common.LiveEventNames
import com.sydafen.yz.databinding.FragmentOrderTabBinding
import com.sydafen.yz.mine.activity.TrainOrderDetailActivity
import com.sydafen.yz.mine.adapter.TrainOrderTabAdapter
import com.sydafen.yz.mine.viewmodel.TrainOrderViewModel
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.DividerDecoration
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.TimeManager
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.weight.EmptyView

class TrainOrderTabFragment : BaseFragment<FragmentOrderTabBinding, TrainOrderViewModel>() {
    private var cityCode: String? = null
    /**
     * Page index sent with each request: onRefresh sets it back to 1 and onLoadMore increments it
     * before fetching.
     */
    private var page = 1
    private var orderType: Int? = null
    private var status: Int? = null
    private val mAdapter: TrainOrderTabAdapter by lazy { TrainOrderTabAdapter() }

    companion object {
        fun newInstance(orderType: Int, status: Int?): TrainOrderTabFragment {
            val fragment = TrainOrderTabFragment()
            fragment.arguments = bundleOf("orderType" to orderType, "status" to status)
            return fragment
        }
    }
    override fun getRefresh(): SmartRefreshLayout {
        return binding.refresh
    }
    override fun initView() {

        cityCode = AppConfig.cityCode
        orderType = arguments?.getInt("orderType")
        // A status stored as null in the bundle makes getInt return the default -1, which becomes
        // null here, so "no filter" is kept.
        status = arguments?.getInt("status", -1)
        if (status == -1) {
            status = null
        }

        binding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerDecoration(
                    8f.dip2px(),
                    Color.parseColor("#00000000")
                )
            )
            mAdapter.stateView = EmptyView(requireContext(), this, null, "暂无订单").view
            mAdapter.isStateViewEnable = true
            adapter = mAdapter
        }
    }

    override fun initData() {
        LoggerUtils.i("index = ${orderType},status = ${status}")
        // Fetches 20 rows per page for the current type, status, city and page.
        mViewModel.getOrderList(
            this,
            orderType,
            status,
            cityCode,
            page, 20
        )
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            TrainOrderDetailActivity.start(requireActivity(), mAdapter.getItem(position)!!, null)
        }
    }

    override fun initLiveData() {
        mViewModel.trainOrderLiveData.stateObserve(this) {
            onSuccess {
                if (it.records.isNotEmpty()) {
                    // 数据过滤：移除状态为0且创建已超过1分钟的订单，以及状态与当前筛选不符的订单
                    val now = TimeManager.now()
                    // Example: with status 2, a row with status 0 created under a minute ago is
                    // still removed because 0 != 2. With status null, only status-0 rows older
                    // than a minute are dropped.
                    it.records.removeAll { row ->
                        var isExpired = false
                        if (row.orderStatus == 0) {
                            // A missing createTime is passed as an empty string.
                            isExpired = TimeManager.isExpired1Minute(row.createTime ?: "", now)
                        }
                        isExpired || (status != null && row.orderStatus != status)
                    }
                }
                mAdapter.setData(it.records, page)
            }
        }

        LiveEventBus.get(LiveEventNames.SCATTER_TRAIN_ORDER_STATUS_CHANGE, String::class.java)
            .observe(this) {
                onRefresh(binding.refresh)
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared and page reset before initData, because initData reads page.
        mAdapter.setData(emptyList(), 1)
        page = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initData()
    }

}
