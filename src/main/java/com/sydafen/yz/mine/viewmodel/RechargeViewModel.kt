/*
 * Backs the recharge screens: each request method hands its service call to enqueue along with the
 * live data field that receives the result, so screens observe those fields rather than a return
 * value. createRecharge and createAppRecharge both publish to createRechargeLiveData, so that
 * field does not show which call produced a result. The recharge and balance calls put their
 * arguments in a key-sorted map and send ApiSignUtil.sign's output instead of raw values.
 * isInstalled uses no live data and only queries the package manager.
 */
package com.sydafen.yz.mine.viewmodel

import android.content.Context
import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.CreateRechargeBean
import com.sydafen.yz.bean.RechargeBean
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.UserBalanceBean
import com.sydafen.yz.bean.UserConsumeBean
import com.sydafen.yz.net.sign.ApiSignUtil
import java.math.BigDecimal

class RechargeViewModel : IBaseViewModel() {
    val amountGearLiveData = IStateLiveData<List<RechargeBean>>()

    val monthConsumeLiveData = IStateLiveData<List<UserConsumeBean>>()

    val createRechargeLiveData = IStateLiveData<CreateRechargeBean>()

    var userBalanceLiveData = IStateLiveData<UserBalanceBean>()

    var shopInfoLiveData = IStateLiveData<List<ShopInfoBean>>()

    fun getAmountGear(iStateView: IStateView) {
        enqueue(amountGearLiveData, iStateView) {
            getService().getAmountGear()
        }
    }

    fun getWxUserConsume(iStateView: IStateView, cityCode: String?) {
        enqueue(monthConsumeLiveData, iStateView) {
            getService().getWxUserConsume(cityCode)
        }
    }

    /**
     * The parameters go into a sortedMapOf, a key-ordered TreeMap, so sign sees the keys in
     * alphabetical order whatever the insertion order. Null arguments are stored as null entries,
     * not left out. With the defaults, a plain call sends trainNumberId 1, payType WECHAT_PAY and
     * buyNum 1.
     */
    fun createRecharge(
        openId: String?,
        shopCode: String?,
        totalPrice: BigDecimal?,
        iStateView: IStateView? = null, trainNumberId: Long? = 1, payType: String? = "WECHAT_PAY", buyNum: Int? = 1,
    ) {
        val params = sortedMapOf<String, Any?>()
        params["openId"] = openId
        params["shopCode"] = shopCode
        params["totalPrice"] = totalPrice
        params["trainNumberId"] = trainNumberId
        params["payType"] = payType
        params["buyNum"] = buyNum
        // The request parameters are sent signed
        val signParams = ApiSignUtil.sign(params)
        enqueue(createRechargeLiveData, iStateView) {
            getService().createRecharge(signParams)
        }
    }

    /**
     * Builds and signs the same parameters as createRecharge but sends them to createAppRecharge,
     * publishing to the same live data.
     */
    fun createAppRecharge(
        openId: String?,
        shopCode: String?,
        totalPrice: BigDecimal?,
        iStateView: IStateView? = null, trainNumberId: Long? = 1, payType: String? = "WECHAT_PAY", buyNum: Int? = 1,
    ) {
        val params = sortedMapOf<String, Any?>()
        params["openId"] = openId
        params["shopCode"] = shopCode
        params["totalPrice"] = totalPrice
        params["trainNumberId"] = trainNumberId
        params["payType"] = payType
        params["buyNum"] = buyNum
        val signParams = ApiSignUtil.sign(params)
        enqueue(createRechargeLiveData, iStateView) {
            getService().createAppRecharge(signParams)
        }
    }

    fun getWxUserBalance(iStateView: IStateView, cityCode: String, uuid: String) {
        val params = sortedMapOf<String, Any?>()
        params["cityCode"] = cityCode
        params["uuid"] = uuid
        val signParams = ApiSignUtil.sign(params)
        // Passes false as enqueue's third argument, which getAmountGear and getWxUserConsume leave
        // out.
        enqueue(userBalanceLiveData, iStateView, false) {
            getService().getWxUserBalance(signParams)
        }
    }

    /**
     * getPackageInfo throws for a package name it cannot resolve, so reaching the return means the
     * package exists. Any exception here is reported as not installed.
     */
    fun isInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun getShopInfo(iStateView: IStateView,cityCode: String) {
        enqueue(shopInfoLiveData, iStateView, false) {
            getService().getShopInfo(cityCode)
        }
    }
}
