/*
 * Home-screen view model that requests city, theme, ranking, stream-URL and member data and
 * publishes each result to live data for the UI. Simple requests hand their own live data to
 * enqueue. The two ranking requests pass no live data and post results themselves. They split each
 * response into a top-three list and a remainder, kept per ranking type in lazily created maps.
 * Getters and requests share one instance per type, so observing before or after a load makes no
 * difference.
 */
package com.sydafen.yz.main.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.BaseModel
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.Page
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.ActorTopBean
import com.sydafen.yz.bean.MemberInfoBean
import com.sydafen.yz.bean.OnLineBean
import com.sydafen.yz.bean.PlayerTopBean
import com.sydafen.yz.net.ApiServer
import com.sydafen.yz.weight.giftAnimation.GiftAnim
import java.util.HashMap

class HomeViewmodel : IBaseViewModel() {

    var cityMapLiveData: IStateLiveData<Map<String, String>> = IStateLiveData()
    var onlineThemesLiveData: IStateLiveData<OnLineBean> = IStateLiveData()
    //本场人气榜
    private val actorTop3Map = HashMap<Int, IStateLiveData<List<List<ActorTopBean>>>>()
    private val actorRankMap = HashMap<Int, IStateLiveData<List<ActorTopBean>>>()


    //幸运观众榜
    private val playerTop3Map = HashMap<Int, IStateLiveData<List<List<PlayerTopBean>>>>()
    private val playerMap = HashMap<Int, IStateLiveData<List<PlayerTopBean>>>()
    var myRankLiveData: IStateLiveData<MemberInfoBean> = IStateLiveData()


    var cityUrlLiveData: IStateLiveData<String> = IStateLiveData()

    var giftPriceLiveData: UnPeekLiveData<GiftAnim> = UnPeekLiveData()


    /**
     * getOrPut means an observer that subscribes before the first response gets the same instance
     * the response later posts to.
     */
    fun getActorTop3LiveData(type: Int): IStateLiveData<List<List<ActorTopBean>>> = actorTop3Map.getOrPut(type) { IStateLiveData() }

    fun getActorRankLiveData(type: Int): IStateLiveData<List<ActorTopBean>> = actorRankMap.getOrPut(type) { IStateLiveData() }

    fun getPlayerTop3LiveData(type: Int): IStateLiveData<List<List<PlayerTopBean>>> = playerTop3Map.getOrPut(type) { IStateLiveData() }

    fun getPlayerLiveData(type: Int): IStateLiveData<List<PlayerTopBean>> = playerMap.getOrPut(type) { IStateLiveData() }


    //获取城市列表
    fun getCityMap(themeCode: String?) {
        enqueue(cityMapLiveData, null, false) { getService().getCityMap(themeCode) }
    }

    //专题列表
    fun getOnlineThemes() {
        enqueue(onlineThemesLiveData, null, false) { getService().getOnlineThemes() }
    }

    //主播排行榜
    fun getActorTop(iStateView: IStateView, type: Int?, cityCode: String?) {
        // A null type is stored under key 0, but the service still receives the original null.
        val idx = type ?: 0
        // No target live data is passed here because the intercept block below posts into the
        // per-type maps.
        enqueue(null, iStateView) {
            getService().getActorTop(type, cityCode).onIntercept { model ->
                getActorTop3LiveData(idx).postValue(BaseModel<List<List<ActorTopBean>>>().also { it.data = listOf(model.data.take(3)); it.stateCode = 3 })
                getActorRankLiveData(idx).postValue(BaseModel<List<ActorTopBean>>().also { it.data = model.data.drop(3); it.stateCode = 3 })
            }
        }
    }

    //幸运观众排行榜
    fun getPlayerTop(iStateView: IStateView, type: Int?, cityCode: String?, pageNum: Int) {
        val idx = type ?: 0
        enqueue(null, iStateView) {
            getService().getPlayerTop(cityCode, type, pageNum).onIntercept { model ->
                if (pageNum == 1) {
                    getPlayerTop3LiveData(idx).postValue(BaseModel<List<List<PlayerTopBean>>>().also { it.data = listOf(model.data.records.take(3)); it.stateCode = 3 })
                    getPlayerLiveData(idx).postValue(BaseModel<List<PlayerTopBean>>().also { it.data = model.data.records.drop(3); it.stateCode = 3 })
                } else getPlayerLiveData(idx).postValue(BaseModel<List<PlayerTopBean>>().also { it.data = model.data.records; it.stateCode = 3 })
            }
        }
    }

    //查询音視頻拉流地址
    fun getCityUrl(iStateView: IStateView, cityCode: String?) {
        enqueue(cityUrlLiveData, iStateView, false) { getService().getCityUrl(cityCode) }
    }

    //获取个人信息
    fun getMemberInfo(iStateView: IStateView, cityCode: String?) {
        enqueue(myRankLiveData, iStateView, false) { getService().getMemberInfo(cityCode) }
    }

    //发送礼物总价
    fun sendGiftPrice(giftAnim: GiftAnim) {
        // postValue allows this to be called off the main thread.
        giftPriceLiveData.postValue(giftAnim)
    }
}
