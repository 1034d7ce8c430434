/*
 * Holds one observable page of orders and fills it by passing the caller's filter and paging
 * values unchanged to the service's order-list call through enqueue, which receives both the live
 * data and the state view.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.Page
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.OrderBean

class OrderViewModel : IBaseViewModel() {

    val orderLiveData = IStateLiveData<Page<OrderBean>>()

    fun getOrderList(
        iStateView: IStateView,
        orderType: Int?,
        status: Int?,
        cityCode: String?,
        pageNum: Int?, pageSize: Int?
    ) {
        enqueue(orderLiveData, iStateView) {
            getService().getOrderList(
                orderType,
                status,
                cityCode,
                pageNum,
                pageSize
            )
        }
    }
}
