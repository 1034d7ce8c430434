/*
 * Sends uuid, certName, certNo and a file part as one multipart request through the inherited
 * enqueue, with imageRecognitionLiveData as the target; the payload type is Any, so observers get
 * no typed result.
 */
package com.sydafen.yz.mine.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VerifiedViewModel : IBaseViewModel() {
    val imageRecognitionLiveData: IStateLiveData<Any> = IStateLiveData()

    fun imageRecognition(iStateView: IStateView,uuid: RequestBody?,
        certName: RequestBody?,
        certNo: RequestBody?,
        file: MultipartBody.Part?) {
        enqueue(imageRecognitionLiveData, iStateView) {
            getService().imageRecognition(uuid,certName,certNo,file)
        }
    }
}
