/*
 * Loads an actor's charm ranking and gift wall into state live data through enqueue, places a
 * signed gift purchase, and passes gift animation events on to observers. Ranking loads and live
 * refreshes make the same service call but post to separate live data, so observers can tell an
 * initial load from a refresh. The job field is the only mutable state shared between calls.
 */
package com.sydafen.yz.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.ActorCharmTopBean
import com.sydafen.yz.bean.ActorGiftWallBean
import com.sydafen.yz.net.sign.ApiSignUtil
import com.sydafen.yz.weight.giftAnimation.GiftAnim
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActorDetailViewModel : IBaseViewModel() {

    var actorCharmLiveData = IStateLiveData<ActorCharmTopBean>()

    var refreshActorCharmTopLiveData = IStateLiveData<ActorCharmTopBean>()

    var actorGiftWallLiveData = IStateLiveData<ActorGiftWallBean>()

    var sendGiftLiveData = UnPeekLiveData<GiftAnim>()


    var clickLianDianLiveData = UnPeekLiveData<GiftAnim>()

    /**
     *  点击赠送礼物，购买完成
     */
    var offerGiftLiveData = IStateLiveData<Any>()

    // 上一次刷新排行榜的延时任务
    private var job: Job? = null

    fun actorCharmTop(iStateView: IStateView, actorId: Int?, type: Int?) {
        // Takes effect at once with no debounce, unlike refreshActorCharmTop.
        enqueue(actorCharmLiveData, iStateView, false) {
            getService().actorCharmTop(actorId, type)
        }
    }

    /**
     * 主播个人主页排行榜  实时刷新的方法
     * 有200ms 延迟，主要目标避免 连点的情况，请求上次请求 结果
     */
    fun refreshActorCharmTop(iStateView: IStateView, actorId: Int?, type: Int?) {
        // 取消上一次的延时加载
        job?.let {
            it.cancel()
        }
        // Cancelling the pending job collapses rapid calls into one request with the latest
        // arguments; calls at 0, 100 and 250 ms send only the third, at about 450 ms.
        job = viewModelScope.launch {
            // 开启 延时
            delay(200)
            enqueue(refreshActorCharmTopLiveData, iStateView, false) {
                getService().actorCharmTop(actorId, type)
            }
        }
    }

    /**
     * 主播的礼物墙
     */
    fun actorGiftWall(iStateView: IStateView, actorId: Int?, cityCode: String?, type: Int?) {
        enqueue(
            actorGiftWallLiveData, iStateView, false
        ) {
            getService().actorGiftWall(actorId, cityCode, type)
        }
    }

    /**
     * 点击礼物， 用户送礼给主播
     */

    fun sendGift(giftAnim: GiftAnim) {
        sendGiftLiveData.postValue(giftAnim)
    }

    /**
     * 点击赠送礼物，用户购买礼物
     */
    fun offerGift(actorId: Int?, giftId: Int?, num: Int?, actorShop: String?) {
        // Passes no state view, unlike the loaders above.
        enqueue(offerGiftLiveData, null, false) {
            getService().offerGift(
                ApiSignUtil.sign(
                    mapOf(
                        "actorId" to actorId,
                        "giftId" to giftId,
                        "num" to num,
                        "actorShop" to actorShop
                    )
                )
            )
        }
    }

    fun clickLianDian(giftAnim: GiftAnim) {
        // postValue lets gift taps be reported from any thread.
        clickLianDianLiveData.postValue(giftAnim)
    }


}
