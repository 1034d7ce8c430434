/*
 * Loads a RuleBean into settingLiveData through the inherited enqueue, passing the caller's
 * IStateView along; the service call takes no arguments.
 */
package com.sydafen.yz.main.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.RuleBean

class RuleViewModel :IBaseViewModel(){
    val settingLiveData =IStateLiveData<RuleBean>()

    fun getSystemSettingsByKey(iStateView: IStateView){
        enqueue(settingLiveData,iStateView,false){
            getService().getSystemSettingsByKey()
        }
    }
}
