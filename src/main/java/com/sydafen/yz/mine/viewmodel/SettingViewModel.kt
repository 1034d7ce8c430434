/*
 * Sends a logout request for the given uuid and publishes the untyped response on logoutLiveData
 * for the screen to observe.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData

class SettingViewModel : IBaseViewModel() {
    var logoutLiveData = IStateLiveData<Any>()
    fun logOut(iStateView: IStateView,uuid:String) {
        enqueue(logoutLiveData, iStateView, false) {
            getService().logOut(uuid)
        }
    }
}
