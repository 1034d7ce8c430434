/*
 * Holds one observable result per query: each method hands its own IStateLiveData, the caller's
 * IStateView and a block calling getService() to the inherited enqueue, so each result is tied to
 * its paired field.
 */
package com.sydafen.yz.main.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData

class MainViewModel :IBaseViewModel(){
    var multipleLiveData = IStateLiveData<Int>()
    var isVipLiveData = IStateLiveData<Boolean>()
    var cityUrlLiveData = IStateLiveData<String>()

    fun getMultiple(iStateView: IStateView){
        enqueue(multipleLiveData,iStateView,false){
             getService().getMultiple()
        }
    }
    /**
     * uuid here and cityCode below may be null and go to the service unchanged.
     */
    fun isVipWxUser(iStateView: IStateView,uuid:String?){
        enqueue(isVipLiveData,iStateView,false){
            getService().isVipWxUser(uuid)
        }
    }
    fun getCityUrl(iStateView: IStateView, cityCode:String?){
        enqueue(cityUrlLiveData,iStateView,false){
            getService().getCityUrl(cityCode)
        }
    }
}
