/*
 * Screen where the user enters the SMS code sent to the phone number passed in by start. On
 * creation it asks LoginViewModel to send a code. A successful send starts the shared
 * CountdownManager, and its ticks drive the retry label until retry is allowed again. A complete
 * code first goes to isCancelByPhone, whose result decides whether a LoginDialog is shown before
 * loginByPhone runs. A successful login saves the user and token in SpUtil and opens
 * EditPersonalActivity or MainActivity. The activity registers as countdown listener in initView
 * and unregisters in onDestroy.
 */
package com.sydafen.yz.login.activity

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityLoginCodeBinding
import com.sydafen.yz.login.viewmodel.LoginViewModel
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.dialog.LoginDialog
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.extension.visible
import com.sydafen.yz.weight.CountdownManager

class LoginCodeActivity : BaseActivity<ActivityLoginCodeBinding, LoginViewModel>(),
    CountdownManager.CountdownListener {

    companion object {
        fun start(context: Context, phone: String) {
            val intent = Intent(context, LoginCodeActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    private var phone = ""

    /**
     * Seconds left before retry is allowed. Each tick lowers it, and it is reset to 60 at zero so
     * the next countdown starts full.
     */
    private var maxTime = 60

    override fun initView() {
        // orEmpty keeps phone non-null when the extra is missing, so the label and the requests
        // get an empty string instead.
        phone = intent.getStringExtra("phone").orEmpty()
        mBinding.tvPhoneTips.text = "已将验证码发送给 $phone"
        CountdownManager.register(this)

    }

    override fun initData() {
        mViewModel.sendSmsCode(this, phone)
    }

    override fun initListener() {
        mBinding.tvNext.clickDelay {
            val text = mBinding.verifyCodeView.text?.toString().orEmpty()
            // Only the length is checked here. Any other length shows a toast and makes no
            // request.
            if (text.length == 6) {
                mViewModel.isCancelByPhone(this, phone)
            } else {
                "请输入正确验证码".toast()
            }
        }
        mBinding.clRetry.clickDelay { mViewModel.sendSmsCode(this, phone) }
        // Filling the code view starts the same isCancelByPhone check as the next button, without
        // the length check.
        mBinding.verifyCodeView.setOnCompleteListener { code ->
            mViewModel.isCancelByPhone(this, phone)
        }
    }


    override fun initLiveData() {
        mViewModel.isCancelByPhoneLiveData.stateObserve(this) {
            onSuccess {
                // The code is read again when the response arrives, so it is whatever the field
                // holds at that moment.
                val code= mBinding.verifyCodeView.text?.toString().orEmpty()
                // When true, login waits for the LoginDialog callback. When false, it goes ahead
                // at once.
                if(it){
                    LoginDialog(this@LoginCodeActivity){
                    mViewModel.loginByPhone(this@LoginCodeActivity, phone,code )
                    }.show()
                }else{
                    mViewModel.loginByPhone(this@LoginCodeActivity, phone, code)
                }
            }
        }
        mViewModel.sendSmsCodeLiveData.stateObserve(this) {
            onSuccess {
                // The countdown starts only after a successful send, so a failed request leaves
                // the retry area as it was.
                CountdownManager.start()
            }
        }
        mViewModel.loginByPhoneLiveData.stateObserve(this) {
            onSuccess {
                SpUtil.saveLoginBean(it.wxUser)
                SpUtil.saveToken(it.saTokenInfo?.tokenValue)
                // needEdit picks the next screen: the profile editor when true, the main screen
                // otherwise.
                if (it.needEdit) {
                    EditPersonalActivity.start(this@LoginCodeActivity)
                } else {
                    MainActivity.start(this@LoginCodeActivity)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus and keyboard are requested once the window has focus, because showSoftInput needs
        // a view in a focused window.
        if (hasFocus) {
            mBinding.verifyCodeView.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mBinding.verifyCodeView, InputMethodManager.SHOW_IMPLICIT)

        }
    }

    /**
     * 倒计时的 Tick 回调
     */
    override fun onCountdownTick(elapsedMillis: Long) {
        // Counts ticks itself instead of using elapsedMillis, so one tick is assumed per second.
        maxTime--
        mBinding.tvRetry.text = "$maxTime 后可重新发送"
        // Every tick hides the retry icon and disables the retry area, so it cannot be tapped
        // while counting.
        mBinding.ivRetry.gone()
        mBinding.clRetry.isEnabled = false
        // Example: starting from 60, the 60th tick brings maxTime to 0. The label switches back,
        // the area re-enables, maxTime returns to 60 and the countdown stops.
        if (maxTime <= 0) {
            mBinding.ivRetry.visible()
            mBinding.tvRetry.text = "重新发送"
            mBinding.clRetry.isEnabled = true
            maxTime = 60
            CountdownManager.stop()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initView, so this listener does not outlive the activity.
        CountdownManager.unregister(this)
    }


}
