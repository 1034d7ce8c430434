/*
 * Lets the user confirm a phone number with an SMS code. On load it requests a code for the phone
 * passed in the intent, and a successful send starts the shared CountdownManager, whose ticks
 * drive the retry label. A six-digit code is submitted through wxUserBindPhone, either from the
 * next button or when the code view completes. The result either opens profile editing or stores
 * the user and token and opens the main screen. The activity registers as the countdown listener
 * in initView and unregisters in onDestroy.
 */
package com.sydafen.yz.login.activity

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityBindPhoneBinding
import com.sydafen.yz.login.viewmodel.LoginViewModel
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.extension.visible
import com.sydafen.yz.weight.CountdownManager

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, LoginViewModel>(), CountdownManager.CountdownListener {

    private lateinit var phone: String
    private lateinit var uuid: String

    companion object {
        /**
         * The extras "phone" and "ID" are read back in initView; a null uuid leaves "ID" absent,
         * and it becomes an empty string there.
         */
        fun start(context: Context, phone: String, uuid: String?) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("ID", uuid)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Missing extras fall back to empty strings, so the lateinit fields are set before
        // initData and the listeners read them.
        phone = intent.getStringExtra("phone") ?: ""
        uuid = intent.getStringExtra("ID") ?: ""
        mBinding.tvPhoneTips.text = "已将验证码发送给 $phone"
        // This pairs with unregister in onDestroy; ticks reach this listener only between the two
        // calls.
        CountdownManager.register(this)
    }

    override fun initData() {
        // The code is requested as soon as the screen loads, but the countdown starts only when
        // the observer below sees success.
        mViewModel.sendSmsCode(this, phone)
    }

    override fun initListener() {
        mViewModel.sendSmsCodeLiveData.stateObserve(this) {
            onSuccess {
                CountdownManager.start()
            }
        }
        mViewModel.wxUserBindPhoneLiveData.stateObserve(this){
            onSuccess {
              // needEdit is nullable here: true or null opens profile editing, and only an
              // explicit false stores the user and token and opens the main screen.
              if(it.needEdit != false){
                PersonalProfileActivity.start(this@BindPhoneActivity)
              }else{
                SpUtil.saveLoginBean(it.wxUser)

                // 保存 tokenValue
                SpUtil.saveToken(it.saTokenInfo?.tokenValue)

                MainActivity.start(this@BindPhoneActivity)
              }
            }
            onError {
                it?.msg.toast()
            }
        }
        mBinding.tvNext.clickDelay {
            val code = mBinding.verifyCodeView.text?.toString() ?: ""
            // Only a code of exactly six characters is submitted; for example "12345" shows a
            // toast instead.
            if (code.length == 6) {
                mViewModel.wxUserBindPhone(this,code, phone)
            }else{
                "请输入正确验证码".toast()
            }
        }

        // Retry is disabled on every tick, so a new code can be requested only after the counter
        // reaches zero.
        mBinding.clRetry.clickDelay { mViewModel.sendSmsCode(this, phone) }
        // Completion submits the code directly, without the length check the next button applies.
        mBinding.verifyCodeView.setOnCompleteListener { verifyCode ->
            mViewModel.wxUserBindPhone(this,verifyCode, phone)

        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 在界面获得焦点时弹出键盘
        if (hasFocus) {
            // 确保输入框能够接收焦点
            mBinding.verifyCodeView.requestFocus()
            // 获取输入法管理器
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // 显示键盘
            inputMethodManager.showSoftInput(mBinding.verifyCodeView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    //倒计时相关
    private var maxTime = 60

    override fun onCountdownTick(elapsedMillis: Long) {
        // maxTime is decremented per tick rather than derived from elapsedMillis, so the first
        // tick shows 59 and the 60th tick reaches 0.
        maxTime--
        mBinding.tvRetry.text = "${maxTime} 后可重新发送"
        mBinding.ivRetry.gone()
        mBinding.clRetry.isEnabled = false
        // At zero the label returns to the retry text, the button is re-enabled, and maxTime goes
        // back to 60 so the next run again shows 59 first.
        if (maxTime <= 0) {
           //倒计时到0
            mBinding.ivRetry.visible()
            mBinding.tvRetry.text = "重新发送"
            mBinding.clRetry.isEnabled = true
            maxTime = 60
            CountdownManager.stop()

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops ticks from updating this activity's views after it is destroyed.
        CountdownManager.unregister(this)
    }

}
