/*
 * Shows one order list page: it reads order type, an optional status and a flag from its
 * arguments, asks OrderViewModel for one page of orders, and shows the results in a RecyclerView.
 * Pull-to-refresh and load-more change the page counter and call initData again. The list also
 * reloads from page 1 whenever a recharge-order status-change event arrives on LiveEventBus.
 */
package com.sydafen.yz.mine.fragment

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.common.LiveEventNames
import com.sydafen.yz.databinding.FragmentOrderTabBinding
import com.sydafen.yz.mine.activity.RechargeOrderDetailActivity
import com.sydafen.yz.mine.adapter.OrderTabAdapter
import com.sydafen.yz.mine.viewmodel.OrderViewModel
import com.sydafen.yz.utils.DividerDecoration
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.weight.EmptyView

class OrderTabFragment : BaseFragment<FragmentOrderTabBinding, OrderViewModel>() {
    companion object {
        /**
         * A null status is stored as a null bundle value; initView reads it back as -1 and turns
         * it into null again.
         */
        fun newInstance(orderType: Int, status: Int?, writeOffFlag: Boolean = false): OrderTabFragment {
            val fragment = OrderTabFragment()
            fragment.arguments = bundleOf(
                "orderType" to orderType,
                "status" to status,
                "writeOffFlag" to writeOffFlag
            )
            return fragment
        }
    }

    /**
     * One-based page counter sent with each list request, 20 items per page.
     */
    private var page = 1
    private var orderType: Int? = null
    private var status: Int? = null
    private var cityCode: String = ""
    private var writeOffFlag: Boolean = false
    private val mAdapter by lazy { OrderTabAdapter() }

    override fun initView() {
        // Falls back to "hangzhou" when there is no saved login or its cityCode is null.
        cityCode = SpUtil.getLoginBean()?.cityCode ?: "hangzhou"
        writeOffFlag = arguments?.getBoolean("writeOffFlag") ?: false
        orderType = arguments?.getInt("orderType")
        // A null stored by newInstance cannot be read as an Int, so getInt returns the default -1,
        // which the next line maps back to null, meaning no status filter.
        status = arguments?.getInt("status", -1)
        if (status == -1) status = null
        binding.apply {
            rvList.layoutManager = LinearLayoutManager(requireContext())
            val space = (8f).dip2px()
            rvList.addItemDecoration(DividerDecoration(space, Color.parseColor("#00000000")))
            mAdapter.stateView =
                EmptyView(
                    requireContext(),
                    rvList,
                    text = "暂无订单"
                ).view
            mAdapter.isStateViewEnable = true
            rvList.adapter = mAdapter

        }
    }


    override fun initData() {
        LoggerUtils.i("index11111 = $orderType,status = $status")
        // The current page counter is passed through, so refresh and load-more reuse this one
        // call.
        mViewModel.getOrderList(this, orderType, status, cityCode, page, pageSize = 20)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, index ->

            RechargeOrderDetailActivity.start(requireActivity(), mAdapter.getItem(index)!!, null)
        }
    }

    override fun initLiveData() {
        mViewModel.orderLiveData.stateObserve(this) {
            onSuccess {
                // For statuses 3 and 5, records are filtered again on the client by orderStatus.
                // For example, with status 5, a page of 20 records that includes 3 records of
                // another status shows only 17.
                var result: List<OrderBean> = if (status == 3 || status == 5) {
                    it.records.filter {
                        it.orderStatus == status
                    }
                } else {
                    it.records
                }
                // The page number goes to the adapter with the list, so it can tell the first page
                // from later ones.
                mAdapter.setData(result, page)
            }
        }
        // Any status-change event, whatever its string payload, triggers a full reload from page 1
        // through onRefresh.
        LiveEventBus.get(LiveEventNames.SCATTER_RECHARGE_ORDER_STATUS_CHANGE, String::class.java)
            .observe(this) { onRefresh(binding.refresh) }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page before the request, so the response is handled as that page.
        page++
        initData()
    }

    override fun getRefresh(): SmartRefreshLayout = binding.refresh
}
