/*
 * Serves the ticket screens with online themes, city maps, city URLs, city themes, shop lists, a
 * monthly training calendar, per-day trainings and hero selections. Each public method wraps one
 * getService() call in enqueue and routes the result into its own IStateLiveData, which the UI
 * observes. Methods that take an IStateView hand it to enqueue; getOnlineThemes and getCityMap
 * pass null instead. Every call passes false as enqueue's third argument. Only getScattersByDay
 * signs its parameters with ApiSignUtil before sending them.
 */
package com.sydafen.yz.main.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.HeroBean
import com.sydafen.yz.bean.OnLineBean
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.ThemeBean
import com.sydafen.yz.bean.TrainBean
import com.sydafen.yz.bean.TrainDayBean
import com.sydafen.yz.net.sign.ApiSignUtil
import java.time.YearMonth

class TicketViewModel : IBaseViewModel() {


    var cityMapLiveData: IStateLiveData<Map<String, String>> = IStateLiveData()

    var onlineThemesLiveData: IStateLiveData<OnLineBean> = IStateLiveData()

    var themeMapLiveData: IStateLiveData<ThemeBean> = IStateLiveData()

    var cityUrlLiveData: IStateLiveData<String> = IStateLiveData()

    var shopInfoLiveData: IStateLiveData<List<ShopInfoBean>> = IStateLiveData()

    var trainDayBeanLiveData: IStateLiveData<List<TrainDayBean>> = IStateLiveData()

    var trainBeanLiveData: IStateLiveData<List<TrainBean>> = IStateLiveData()

    var heroBeanLiveData: IStateLiveData<List<HeroBean>> = IStateLiveData()


    /**
     * Typed Any, so observers of the set-hero request get no typed payload.
     */
    var setSelectHeroLiveData: IStateLiveData<Any> = IStateLiveData()


    fun getOnlineThemes() {
        enqueue(onlineThemesLiveData, null, false) {
            getService().getOnlineThemes()
        }
    }

    fun getCityMap(themeCode: String?) {
        enqueue(cityMapLiveData, null, false) {
            getService().getCityMap(themeCode)
        }
    }

    fun getCityUrl(iStateView: IStateView, cityCode: String?) {
        enqueue(cityUrlLiveData, iStateView, false) {
            getService().getCityUrl(
                    cityCode
            )
        }
    }

    fun getThemeByCity(iStateView: IStateView, cityCode: String?) {
        enqueue(themeMapLiveData, iStateView, false) {
            getService().getThemeByCity(
                    cityCode
            )
        }
    }

    fun getShopInfo(iStateView: IStateView, cityCode: String) {
        enqueue(shopInfoLiveData, iStateView, false) {
            getService().getShopInfo(
                    cityCode
            )
        }
    }

    /**
     * Sends the first and last day of the given month as the request range.
     */
    fun getScatterTrainCalendar(iStateView: IStateView, yearMonth: YearMonth, shopCode: String) {
        // yyyy-MM-dd
        val startDay = yearMonth.atDay(1).toString()
        // atEndOfMonth accounts for month length and leap years, so February ends on the 28th or
        // the 29th.
        val endDay = yearMonth.atEndOfMonth().toString()

        enqueue(trainDayBeanLiveData, iStateView, false) {
            getService().getScatterTrainCalendar(
                    startDay,
                    endDay,
                    shopCode
            )
        }
    }


    fun getScattersByDay(iStateView: IStateView, selectDay: String, shopCode: String) {
        // The parameters are built and signed before enqueue is called. The signature is therefore
        // computed once, when this method runs, rather than inside the request lambda.
        val params = ApiSignUtil.buildParams(
                "selectDay" to selectDay,
                "shopCode" to shopCode
        )

        val signParams = ApiSignUtil.sign(params)

        enqueue(trainBeanLiveData, iStateView, false) {
            getService().getScattersByDay(
                    signParams

            )
        }
    }


    fun getSelectHero(iStateView: IStateView, cityCode: String) {

        enqueue(heroBeanLiveData, iStateView, false) {
            getService().getSelectHero(
                    cityCode,
            )
        }

    }

    /**
     * selectHeroIds may be null and is passed to the service unchanged.
     */
    fun setSelectHero(iStateView: IStateView, cityCode: String, selectHeroIds: String?) {
        enqueue(setSelectHeroLiveData, iStateView, false) {
            getService().setSelectHero(
                    cityCode,
                    selectHeroIds
            )
        }

    }

}
