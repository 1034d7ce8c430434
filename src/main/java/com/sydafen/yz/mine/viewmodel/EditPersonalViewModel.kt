/*
 * Supports the personal-details screen with three service calls, each run through enqueue and each
 * with its own IStateLiveData, so observers can tell the results apart.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.LoginBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditPersonalViewModel : IBaseViewModel() {
    var updateWxUserLiveData = IStateLiveData<LoginBean>()
    var phoneUserBindWxLiveData = IStateLiveData<LoginBean>()
    var logoutLiveData = IStateLiveData<Any>()

    fun updateWxUser(
        iStateView: IStateView,
        uuid: RequestBody?,
        phone: RequestBody?,
        nickName: RequestBody?,
        cityCode: RequestBody?,
        sex: RequestBody?,
        file: MultipartBody.Part?
    ) =
        enqueue(updateWxUserLiveData, iStateView, false) {
            // All parts may be null and are passed to the service unchanged, with the file as a
            // separate multipart part.
            getService().updateWxUser(
                uuid,
                phone,
                nickName,
                cityCode,
                sex,
                file
            )
        }

    fun logOut(iStateView: IStateView, uuid: String) =
        enqueue(logoutLiveData, iStateView, false) { getService().logOut(uuid) }

    /**
     * The code goes straight to phoneUserBindWx, and the returned LoginBean arrives on
     * phoneUserBindWxLiveData.
     */
    fun phoneUserBindWx(iStateView: IStateView, code: String) =
        enqueue(phoneUserBindWxLiveData, iStateView, false) { getService().phoneUserBindWx(code) }
}
