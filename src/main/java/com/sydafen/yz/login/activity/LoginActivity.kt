/*
 * Entry screen that shows the privacy dialog on first launch and otherwise either jumps to the
 * main screen or shows the login options, depending on the "type" extra. WeChat login runs as a
 * chain: the agreement box must be checked, OneKeyLoginHelper returns a code, and isCancelByWx
 * checks the account. Depending on that result, LoginDialog may ask the user to confirm before
 * wxLogin runs. The login result stores the user and token, then opens either editing or the main
 * screen. Phone login opens LoginPhoneActivity.
 */
package com.sydafen.yz.login.activity

import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivityLoginBinding
import com.sydafen.yz.dialog.PrivacyDialog
import com.sydafen.yz.login.viewmodel.LoginViewModel
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.dialog.LoginDialog
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.buildSpannableString
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.extension.visibleOrGone
import com.sydafen.yz.weight.WebViewActivity
import com.sydafen.yz.wx.OneKeyLoginHelper
import com.sydafen.yz.wx.WxApi

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {
        /**
         * With the default false, a launch that is not the first goes straight to MainActivity;
         * true keeps the login group visible.
         */
        fun start(context: Context, showLogin: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("type", showLogin)
            context.startActivity(intent)
        }
    }

    private var showLogin = false

    override fun initView() {
        showLogin = intent.getBooleanExtra("type", false)
        mBinding.groupLogin.visibleOrGone(showLogin)

        // Called in initView, so it has run before either WeChat login click can happen.
        WxApi.init()
        // Builds the agreement line from four segments; the two white ones open the user agreement
        // and privacy policy pages, while the dimmed ones are plain text.
        mBinding.tvTips.buildSpannableString {
            addText("已阅读并同意"){
                setColor("#99FFFFFF")
            }
            addText(" 用户协议 "){
                setColor("#FFFFFF")
                onClick {
                    WebViewActivity.start(this@LoginActivity, "用户协议", C.WebUrl.USER_SERVICE)
                }
            }
            addText("和 "){
                setColor("#99FFFFFF")
            }
            addText("隐私政策"){
                setColor("#FFFFFF")
                onClick {
                    WebViewActivity.start(this@LoginActivity, "隐私政策", C.WebUrl.USER_PRIVACY)
                }
            }

        }
        // On first launch, agreeing records that the dialog was accepted and opens the main
        // screen, and exiting finishes this activity; showLogin is not consulted on this path.
        if (SpUtil.isFirst()) {
            //显示隐私政策弹窗
            PrivacyDialog(this).apply {
                mPolicyAgree = {
                    SpUtil.saveFirst(false)
                    MainActivity.start(this@LoginActivity)
                }
                mPolicyExit = {
                    finish()
                }
            }.show()
        } else {
            // On later launches without showLogin, the main screen opens at once and this activity
            // is not finished here.
            if(!showLogin){
                MainActivity.start(this@LoginActivity)
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.ivWxBg.clickDelay {
            // Both login buttons require the agreement box to be checked; otherwise they only show
            // a toast.
            if (mBinding.ckXieyi.isChecked){
            OneKeyLoginHelper.wxLogin(this@LoginActivity){
                //回调到这里
             code = it
             mViewModel.isCancelByWx(this@LoginActivity,code)
            }}else{
                "请先勾选同意协议内容".toast()
            }
        }

        mBinding.ivPhoneBg.clickDelay {
            if (mBinding.ckXieyi.isChecked){
            LoginPhoneActivity.start(this, LoginPhoneActivity.LOGIN_PHONE)}
            else{
                "请先勾选同意协议内容".toast()
            }
        }
    }

    //微信登录的code
    private var code = ""

    override fun initLiveData() {

        // When this result is true, wxLogin runs only after the user confirms LoginDialog;
        // otherwise it runs at once. Only success is handled here.
        mViewModel.isCancelByPhoneLiveData.stateObserve(this){
            onSuccess {
                if(it == true){
                    LoginDialog(this@LoginActivity) {
                        mViewModel.wxLogin(this@LoginActivity,code)
                    }.show()

                }else{
                    mViewModel.wxLogin(this@LoginActivity,code)
                }
            }
        }

        mViewModel.wxLoginLiveData.stateObserve(this) {
            onSuccess {
                //保存用户信息
                SpUtil.saveLoginBean(it.wxUser)
                // 保存 tokenValue
                SpUtil.saveToken(it.saTokenInfo?.tokenValue)
                // The user and token are saved before either route, so both the edit screen and
                // the main screen open with them already stored.
                if (it.needEdit) {
                    EditPersonalActivity.start(this@LoginActivity)
                } else {
                    MainActivity.start(this@LoginActivity)
                }
            }
        }
    }

}
