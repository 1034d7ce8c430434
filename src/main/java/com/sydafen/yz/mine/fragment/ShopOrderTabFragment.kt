/*
 * Shows one page-loaded list of orders, filtered by the order type and status passed in the
 * fragment arguments. initView reads the arguments and the login city and sets up the list.
 * initData asks OrderViewModel for the current page of 20, and the orderLiveData observer narrows
 * the returned records before handing them to the adapter. Pull-to-refresh, load-more and a
 * LiveEventBus status-change event all go back through initData, with page reset or advanced
 * first.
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
import com.sydafen.yz.mine.activity.RechargeOrderDetailActivity
import com.sydafen.yz.mine.adapter.ShopOrderTabAdapter
import com.sydafen.yz.mine.viewmodel.OrderViewModel
import com.sydafen.yz.utils.DividerDecoration
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.weight.EmptyView

class ShopOrderTabFragment : BaseFragment<FragmentOrderTabBinding, OrderViewModel>() {
    private var cityCode: String? = null
    private var orderType: Int? = null
    private var status: Int? = null
    private var writeOffFlag = false
    private var page = 1

    private val mAdapter: ShopOrderTabAdapter by lazy {
        ShopOrderTabAdapter()
    }

    override fun getRefresh(): SmartRefreshLayout = binding.refresh

    override fun initView() {
        cityCode = SpUtil.getLoginBean()?.cityCode
        // Requests always carry a city: with no login bean or no cityCode, this fixed city is
        // used.
        if (cityCode == null) cityCode = "hangzhou"
        writeOffFlag = arguments?.getBoolean("writeOffFlag", false) ?: false
        // getInt without a default yields 0 when the key is absent, so orderType is only null when
        // arguments itself is null.
        orderType = arguments?.getInt("orderType")
        // newInstance may store a null status; Bundle.getInt returns the default for a null value,
        // so -1 stands for "no status" and is turned back into null.
        status = arguments?.getInt("status", -1)
        if (status == -1) status = null
        binding.run {
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.addItemDecoration(DividerDecoration(8f.dip2px(), Color.parseColor("#00000000")))
            mAdapter.stateView = EmptyView(requireContext(), rvList, text = "暂无订单").view
            mAdapter.isStateViewEnable = true
            rvList.adapter = mAdapter
        }
    }

    override fun initData() {
        LoggerUtils.i("index11111 = ${orderType},status = ${status}")
        // The request uses whatever page onRefresh or onLoadMore set, so page must be updated
        // before this call.
        mViewModel.getOrderList(this, orderType, status,cityCode, page, 20)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, view, position ->
            RechargeOrderDetailActivity.start(requireActivity(), mAdapter.getItem(position)!!, null)
        }
    }

    override fun initLiveData() {
        mViewModel.orderLiveData.stateObserve(this) {
            onSuccess {
                // For status 1 the list is split by writeOffFlag: a tab built with writeOffFlag
                // true keeps records whose flag is 1, otherwise only those with 0.
                var records = if (status == 1) {
                    if (writeOffFlag) it.records.filter { it.writeOffFlag == 1 } else it.records.filter { it.writeOffFlag == 0 }
                } else it.records
                // For status 3 or 5, records are narrowed to that exact orderStatus, e.g. status 5
                // drops a returned record whose orderStatus is 3.
                if (status == 3 || status == 5)
                        records = records.filter { it.orderStatus == status }

                // The page number goes with the data, so the adapter can tell a first page from a
                // later one.
                mAdapter.setData(records, page)
            }
        }
        // Any status-change event reloads from page 1, whatever the event's string payload.
        LiveEventBus.get(LiveEventNames.SCATTER_RECHARGE_ORDER_STATUS_CHANGE, String::class.java).observe(this) {
            onRefresh(refresh)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before initData, so the first load-more asks for page 2.
        page++
        initData()
    }

    companion object {
        /**
         * A null status is stored as-is and read back as null by initView.
         */
        fun newInstance(orderType: Int, status: Int?, writeOffFlag: Boolean = false): ShopOrderTabFragment {
            return ShopOrderTabFragment().apply {
                arguments = bundleOf("orderType" to orderType, "status" to status, "writeOffFlag" to writeOffFlag)
            }
        }
    }
}
