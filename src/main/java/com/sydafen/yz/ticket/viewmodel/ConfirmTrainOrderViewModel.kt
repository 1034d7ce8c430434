/*
 * Wraps the ticket-confirmation requests (user balance, face-verification SDK parameters,
 * split-ticket order creation and order details) and runs each through enqueue into its own
 * IStateLiveData. Balance and order creation build their parameters with ApiSignUtil.buildParams
 * and then sign them. Order creation chains two requests in one enqueue block, and the first one
 * picks the URL path for the second.
 */
package com.sydafen.yz.ticket.viewmodel

import com.sydafen.yz.base.BaseModel
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.FaceVerifyBean
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.bean.ScatterOrderBean
import com.sydafen.yz.bean.UserBalanceBean
import com.sydafen.yz.net.ApiServer
import com.sydafen.yz.net.sign.ApiSignUtil
import com.sydafen.yz.utils.SpUtil
import java.math.BigDecimal

class ConfirmTrainOrderViewModel : IBaseViewModel(){
    var faceVerifyBeanLiveData: IStateLiveData<FaceVerifyBean> = IStateLiveData()
    var scatterOrderBeanLiveData:IStateLiveData<ScatterOrderBean> = IStateLiveData()
    var userBalanceLiveData: IStateLiveData<UserBalanceBean> = IStateLiveData()
    var oderDetailLiveData: IStateLiveData<OrderBean> = IStateLiveData()
    /**
     * 获取用户余额
     */
    fun getWxUserBalance(cityCode: String, uuid: String) {
        val rawParams = ApiSignUtil.buildParams("cityCode" to cityCode, "uuid" to uuid)
        val params = ApiSignUtil.sign(rawParams)
        enqueue(userBalanceLiveData, null, false) {
            getService().getWxUserBalance(params)
        }
    }

    /**
     * 获取人脸识别SDK参数
     */
    fun getFaceSDKParams(){
        enqueue(faceVerifyBeanLiveData,null,false) {
       getService().getFaceSDKParams()
    }
    }

    /**
     * 发起拆票单
     */
    fun createScatterOrder(shopCode:String, totalPrice:BigDecimal, heroId:Long, trainCode:String, payType:String , buyNum:Int){
        // The service is fetched once and reused for both chained requests in the block.
        val api: ApiServer = getService()
        enqueue(scatterOrderBeanLiveData, null, false) {
            // 先获取拆票方式，成功后再按返回的路径下单
            val method = api.getScatterMethod()
            // Needs a successful response with non-empty data, because data becomes the URL path;
            // otherwise no order request is sent.
            if (method.success && !method.data.isNullOrEmpty()){
                val rawParams = ApiSignUtil.buildParams(
                    "buyNum" to buyNum,
                    "heroId" to heroId,
                    "openId" to SpUtil.getLoginBean()?.run { if (payType == "WECHAT_PAY") wxId else openId },
                    "payType" to payType,
                    "shopCode" to shopCode,
                    "totalPrice" to totalPrice,
                    "trainCode" to trainCode
                )
                val signedParams = ApiSignUtil.sign(rawParams)
                // For example, data "x/create" gives "app/x/create".
                val url = "app/${method.data}"
                api.createScatterOrder(url, signedParams)
            }else{
                // The if/else is the block's value, so enqueue gets this model with stateCode 2
                // and the method call's msg instead of an order response.
                BaseModel<ScatterOrderBean>().also {
                    it.stateCode = 2
                    it.msg = method.msg
                }
            }
        }
    }

    /**
     *
     * 获取订单详情
     */
    fun getOderDetail(orderId: String) {
        enqueue(oderDetailLiveData, null,false) {
            getService().getOderDetail(orderId)
        }
    }
}
