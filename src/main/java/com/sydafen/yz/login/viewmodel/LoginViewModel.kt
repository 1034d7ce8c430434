/*
 * Drives the phone and WeChat login screens: each method hands one service call to the inherited
 * enqueue, together with a result IStateLiveData and the caller's IStateView, always passing false
 * as the flag. Screens call a method and observe the matching LiveData field for the outcome. No
 * method returns a value or keeps state of its own.
 */
package com.sydafen.yz.login.viewmodel

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.base.liveData.IStateLiveData
import com.sydafen.yz.bean.LoginBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginViewModel : IBaseViewModel() {

    var sendSmsCodeLiveData = IStateLiveData<Any>()
    var loginByPhoneLiveData = IStateLiveData<LoginBean>()
    var updateWxUserLiveData = IStateLiveData<LoginBean>()
    var wxLoginLiveData = IStateLiveData<LoginBean>()
    var wxUserBindPhoneLiveData = IStateLiveData<LoginBean>()
    /**
     * Receives the answers of both isCancelByPhone and isCancelByWx, so a single observer gets the
     * results of both checks.
     */
    var isCancelByPhoneLiveData = IStateLiveData<Boolean>()

    /**
     * 发送手机验证码
     */
    fun sendSmsCode(iStateView: IStateView, phoneNum: String) {
        enqueue(sendSmsCodeLiveData, iStateView, false) {
            getService().sendSmsCode(phoneNum)
        }
    }


    /**
     * 手机号登录
     */
    fun loginByPhone(iStateView: IStateView, phoneNum: String, code: String) {
        enqueue(loginByPhoneLiveData, iStateView, false) {
            getService().loginByPhone(phoneNum, code)
        }
    }

    /**
     * 更新微信用户
     */
    fun updateWxUser(iStateView: IStateView, uuid: RequestBody?, phone: RequestBody?, nickName: RequestBody?, cityCode: RequestBody?, sex: RequestBody?, file: MultipartBody.Part?) {
        enqueue(updateWxUserLiveData, iStateView, false) {
            getService().updateWxUser(uuid,phone,nickName,cityCode,sex,file)
        }
    }


    /**
     * 微信登陆
     */
    fun wxLogin(iStateView: IStateView, code: String?) {
        enqueue(wxLoginLiveData, iStateView, false) {
            getService().wxLogin(code)
        }
    }

    /**
     * 微信用户绑定手机号
     */
    fun wxUserBindPhone(iStateView: IStateView, code: String?, phoneNumber: String?) {
        enqueue(wxUserBindPhoneLiveData, iStateView, false) {
            // The service takes the phone number first, the reverse of this method's parameter
            // order.
            getService().wxUserBindPhone(phoneNumber, code)
        }
    }

    /**
     * 是否注销过手机号
     */
    fun isCancelByPhone(iStateView: IStateView, phoneNumber: String?) {
        enqueue(isCancelByPhoneLiveData, iStateView, false) {
            getService().isCancelByPhone(phoneNumber)
        }
    }

    /**
     * 是否注销过微信
     */
    fun isCancelByWx(iStateView: IStateView, code: String?) {
        enqueue(isCancelByPhoneLiveData, iStateView, false) {
            getService().isCancelByWx(code)
        }
    }


}
