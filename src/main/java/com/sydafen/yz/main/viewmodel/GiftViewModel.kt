/*
 * Exposes gift-related server calls to observers: each public method sends one request through the
 * base class's enqueue, passing a state LiveData and a block that calls getService(), and the
 * outcome is delivered on that LiveData. The balance and gift-sending requests first run their
 * parameters through ApiSignUtil.sign, while the gift list, tip-wish and top-actor calls send
 * their arguments unsigned. No method here writes to giftClickLiveData.
 */
package com.sydafen.yz.main.viewmodel

import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.GiftInfoBean
import com.sydafen.yz.bean.UserBalanceBean
import com.sydafen.yz.bean.WantTipBean
import com.sydafen.yz.net.ApiServer
import com.sydafen.yz.net.sign.ApiSignUtil
import java.util.TreeMap

class GiftViewModel : IBaseViewModel() {
    var giftLiveData = IStateLiveData<List<GiftInfoBean>>()

    var userBalanceLiveData = IStateLiveData<UserBalanceBean>()

    //想看小费
    var wantOfferLiveData = IStateLiveData<List<WantTipBean>>()

    //礼物点击
    var giftClickLiveData = IStateLiveData<GiftInfoBean>()

    //送礼
    var offerGiftLiveData = IStateLiveData<Any>()

    //同城置顶演员
    var topActorByOneLiveData = IStateLiveData<String>()
    /**
     * 获取礼物列表
     */
    fun getOnlineGiftInfo() {
        enqueue(giftLiveData) {
            getService().getOnlineGiftInfo()
        }
    }

    /**
     * 获取当前用户余额
     */
    fun getWxUserBalance(cityCode: String, uuid: String) {
        // TreeMap keeps keys sorted, so sign receives cityCode before uuid.
        val params = TreeMap<String, Any?>()
        params["cityCode"] = cityCode
        params["uuid"] = uuid
        // Signing runs right away on the caller's thread, before the request is queued.
        val map = ApiSignUtil.sign(params)
        enqueue(userBalanceLiveData) {
            getService().getWxUserBalance(map)
        }
    }

    /**
     * 用户希望打赏
     */
    fun wantOffer(cityCode: String?) {
        enqueue(wantOfferLiveData) {
            getService().wantOffer(cityCode)
        }
    }

    /**
     * 送礼
     */
    fun offerGift(actorId: Int?, giftId: Int?, num: Int?, actorShop: String?) {
        enqueue(offerGiftLiveData) {
            // Nullable arguments go into the map as they are, and the map is built inside the
            // enqueued block rather than before it.
            val paramsMap = mapOf(
                Pair("actorId", actorId), Pair("giftId", giftId), Pair("num", num), Pair("actorShop", actorShop)
            )
            getService().offerGift(
                ApiSignUtil.sign(
                    paramsMap
                )
            )
        }
    }

    /**
     * 同城置顶演员
     */
    fun setTopActorByOne(actorId: Int?, cityCode: String?) {
        enqueue(topActorByOneLiveData) {
            getService().setTopActorByOne(actorId, cityCode)
        }
    }
}
