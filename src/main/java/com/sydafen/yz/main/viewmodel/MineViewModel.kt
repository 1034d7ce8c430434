/*
 * Loads a user's balance and a city's shop list, each into its own IStateLiveData through the
 * inherited enqueue; only the balance request is signed.
 */
package com.sydafen.yz.main.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.UserBalanceBean
import com.sydafen.yz.net.sign.ApiSignUtil
import java.util.TreeMap

class MineViewModel : IBaseViewModel() {

    var userBalanceLiveData = IStateLiveData<UserBalanceBean>()
    var shopInfoLiveData = IStateLiveData<List<ShopInfoBean>>()

    fun getWxUserBalance(iStateView: IStateView,cityCode:String,uuid:String){
        // TreeMap keeps its keys sorted, so the parameters reach ApiSignUtil.sign in key order
        // whatever order they are put in.
        val map= TreeMap<String, Any>()
        map["cityCode"] = cityCode
        map["uuid"] = uuid
        val signParams = ApiSignUtil.sign(map)
        enqueue(userBalanceLiveData, iStateView, false) {
            getService().getWxUserBalance(signParams)
        }
    }

    fun getShopInfo(iStateView: IStateView,cityCode:String) {

        enqueue(shopInfoLiveData, iStateView, false) {
            getService().getShopInfo(cityCode)
        }
    }


}
