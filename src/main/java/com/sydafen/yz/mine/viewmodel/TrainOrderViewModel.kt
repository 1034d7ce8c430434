/*
 * Loads one page of orders filtered by type, status and city, passing the service call and the
 * state view to the inherited enqueue, with trainOrderLiveData as the target.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.Page
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.OrderBean

class TrainOrderViewModel : IBaseViewModel() {
    val trainOrderLiveData: IStateLiveData<Page<OrderBean>> = IStateLiveData()

    fun getOrderList(
        iStateView: IStateView,
        orderType: Int?,
        status: Int?,
        cityCode: String?,
        pageNum: Int?,
        pageSize: Int?
    ) {
        enqueue(trainOrderLiveData, iStateView) {
            // The argument order matches ApiServer.getOrderList.
            getService().getOrderList(orderType, status, cityCode, pageNum, pageSize)
        }
    }

}
