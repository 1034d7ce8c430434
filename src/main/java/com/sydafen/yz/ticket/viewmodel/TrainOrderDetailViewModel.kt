/*
 * Sends order requests: the order detail, a QR code string, refund, deletion and cancellation.
 * Each public method hands the inherited enqueue its own IStateLiveData field, the caller's
 * IStateView, false, and a block that calls getService(). Apart from getOderDetail, every block
 * first builds a parameter map with ApiSignUtil.buildParams and passes that map to
 * ApiSignUtil.sign before making the service call.
 */
package com.sydafen.yz.ticket.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.net.sign.ApiSignUtil

class TrainOrderDetailViewModel : IBaseViewModel() {
    var oderDetailLiveData = IStateLiveData<OrderBean>()

    var orderQrCodeLiveData = IStateLiveData<String>()

    var postRefundLiveData = IStateLiveData<Any>()

    var delOrderLiveData = IStateLiveData<Any>()

    var closeOrderLiveData = IStateLiveData<Any>()


    /**
     * 订单详情
     */
    fun getOderDetail(iStateView: IStateView, orderId: String){
        // This is the only request sent without signing: the orderId goes straight to the service
        // method.
        enqueue(oderDetailLiveData, iStateView, false){
            getService().getOderDetail(orderId)
        }
    }


    fun getBatchOrderQrCode(iStateView: IStateView, cityCode: String, orderId: Int){
        enqueue(orderQrCodeLiveData, iStateView, false){
            // A single Int id is sent under the plural key orderIds.
            val rawParams = ApiSignUtil.buildParams(
                "cityCode" to cityCode,
                "orderIds" to orderId
            )
            val signedParams = ApiSignUtil.sign(rawParams)
            getService().getBatchOrderQrCode(signedParams)
        }
    }

    //申请退款
    fun postRefund(iStateView: IStateView, outTradeNo: String, refundReason: String?){
        enqueue(postRefundLiveData, iStateView, false){
            // A null or empty refundReason falls back to the fixed text 申请退款, so the reason is
            // never empty; for example, "" sends 申请退款.
            val rawParams = ApiSignUtil.buildParams(
                "outTradeNo" to outTradeNo,
                "refundReason" to (refundReason.takeIf { !it.isNullOrEmpty() } ?: "申请退款")
            )
            val signedParams = ApiSignUtil.sign(rawParams)
            getService().postRefund(signedParams)
        }
    }


    //删除订单
    fun delOrder(iStateView: IStateView, outTradeNo: String){
        enqueue(delOrderLiveData, iStateView, false){
            // delOrder and closeOrder build the same one-key map and differ only in the service
            // method and the live data they feed.
            val rawParams = ApiSignUtil.buildParams("outTradeNo" to outTradeNo)
            val signedParams = ApiSignUtil.sign(rawParams)
            getService().delOrder(signedParams)
        }
    }


    //取消订单
    fun closeOrder(iStateView: IStateView, outTradeNo: String){
        enqueue(closeOrderLiveData, iStateView, false){
            val rawParams = ApiSignUtil.buildParams("outTradeNo" to outTradeNo)
            val signedParams = ApiSignUtil.sign(rawParams)
            getService().closeOrder(signedParams)
        }
    }
}
