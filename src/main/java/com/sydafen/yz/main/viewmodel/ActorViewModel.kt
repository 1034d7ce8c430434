/*
 * Sends actor-related requests (people to tip by page, user balance, tipping, the gift wall) and
 * publishes each result through its own state live data. Each method assembles its arguments, then
 * passes enqueue the target live data and a lambda calling the service. Only wantTip and
 * actorGiftWall pass a state view; the others pass null.
 */
package com.sydafen.yz.main.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.Page
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.ActorGiftWallBean
import com.sydafen.yz.bean.UserBalanceBean
import com.sydafen.yz.bean.WantTipBean
import com.sydafen.yz.bean.request.AppTipResponse
import com.sydafen.yz.net.sign.ApiSignUtil
import com.sydafen.yz.utils.SpUtil
import java.util.TreeMap

class ActorViewModel : IBaseViewModel() {

    // 想打赏的人
    var wantTipLiveData = IStateLiveData<Page<WantTipBean>>()
    // 获取用户余额
    var userBalanceLiveData = IStateLiveData<UserBalanceBean>()
    fun wantTip(
        iStateView: IStateView,
        cityCode: String?,
        pageNum: Int?
    ) {
        enqueue(wantTipLiveData, iStateView, false) {
            getService().wantTip(cityCode, pageNum)
        }
    }

    fun getWxUserBalance(
        cityCode: String?,
        uuid: String?
    ) {
        // TreeMap keeps keys in sorted order, so the map handed to ApiSignUtil.sign always lists
        // cityCode before uuid.
        val params = TreeMap<String, Any?>()
        params["cityCode"] = cityCode
        params["uuid"] = uuid
        val signParams = ApiSignUtil.sign(params)
        enqueue(userBalanceLiveData, null, false) {
            getService().getWxUserBalance(signParams)
        }
    }


    var appTipLiveData = IStateLiveData<Any>()
    fun appTip(
        actorId: Int?,
        actorShop: String?,
        heatValue: Int?
    ) {
        val response = AppTipResponse()
        response.actorId = actorId
        response.actorShop = actorShop
        response.heatValue = heatValue
        // Unlike getWxUserBalance, which takes uuid as a parameter, the uuid here is read from
        // SpUtil when appTip is called.
        response.uuid = SpUtil.getUuid()
        enqueue(appTipLiveData, null, false) {
            getService().appTip(response)
        }
    }

    // 打赏墙
    var actorGiftWallLiveData = IStateLiveData<ActorGiftWallBean>()
    fun actorGiftWall(
        iStateView: IStateView,
        actorId: Int?,
        cityCode: String?,
        type: Int?
    ) {
        enqueue(actorGiftWallLiveData, iStateView, false) {
            getService().actorGiftWall(actorId, cityCode, type)
        }
    }
}
