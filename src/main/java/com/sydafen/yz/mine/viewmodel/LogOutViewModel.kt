/*
 * Calls cancelWxUser without arguments through enqueue and posts the CancelWxUserBean result on
 * cancelWxUserLiveData, leaving enqueue's third argument at its default.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.CancelWxUserBean

class LogOutViewModel : IBaseViewModel() {
    val cancelWxUserLiveData = IStateLiveData<CancelWxUserBean>()

    fun cancelWxUser(iStateView: IStateView) =
        enqueue(cancelWxUserLiveData, iStateView) { getService().cancelWxUser() }
}
