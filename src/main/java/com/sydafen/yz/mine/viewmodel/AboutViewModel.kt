/*
 * Sends the logout call for a uuid through enqueue and posts the result to logoutLiveData.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData

class AboutViewModel: IBaseViewModel() {
    var logoutLiveData = IStateLiveData<Any>()

    fun logOut(iStateView: IStateView, uuid: String) =
        enqueue(logoutLiveData, iStateView, false) { getService().logOut(uuid) }
}
