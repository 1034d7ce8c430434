/*
 * Phone entry screen shared by two flows, chosen by the type extra: LOGIN_PHONE for phone login
 * and LOGIN_BIND for binding a phone. initView reads the type and the optional uuid and sets the
 * title to match. The next button validates the number with isPhoneNumber. It then forwards the
 * number to LoginCodeActivity, or for any other type to BindPhoneActivity together with uuid.
 */
package com.sydafen.yz.login.activity

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityLoginPhoneBinding
import com.sydafen.yz.login.viewmodel.LoginViewModel
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast

class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding, LoginViewModel>() {
    companion object {
        const val LOGIN_PHONE = "login_phone"
        const val LOGIN_BIND = "login_bind"

        fun start(context: Context, type: String, uuid: String? = null) {
            val intent = Intent(context, LoginPhoneActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("ID", uuid)
            context.startActivity(intent)
        }
    }

    private var type: String = LOGIN_PHONE
    private var uuid: String? = null

    override fun initView() {
        // A missing type falls back to LOGIN_PHONE. Any value other than LOGIN_PHONE is treated as
        // binding, not only LOGIN_BIND.
        type = intent.getStringExtra("type") ?: LOGIN_PHONE
        uuid = intent.getStringExtra("ID")
        if (type == LOGIN_PHONE) {
            mBinding.tvLoginPhone.text = "手机号登陆"
        } else {
            mBinding.tvLoginPhone.text = "请绑定手机号"
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.tvNext.clickDelay {
            // Trimmed before validation, so leading or trailing spaces do not fail the regex.
            val phone = mBinding.etPhone.text.toString().trim()
            if (!isPhoneNumber(phone)) {
                "请输入正确手机号".toast()
                return@clickDelay
            }
            if(type== LOGIN_PHONE) {
                LoginCodeActivity.start(this, phone)
            }else{
                BindPhoneActivity.start(this, phone,uuid)

            }

        }
    }

    fun isPhoneNumber(phone: String?): Boolean {
        if (phone.isNullOrBlank()) return false // 空值直接返回 false
        // Example: 13812345678 matches (1, then a digit from 3 to 9, then nine digits, eleven in
        // all). 12812345678 fails, and so does a ten-digit number.
        val regex = "^1[3-9]\\d{9}$" // 匹配中国大陆手机号
        return phone.matches(regex.toRegex())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            mBinding.etPhone.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mBinding.etPhone, InputMethodManager.SHOW_IMPLICIT)

        }
    }
}
