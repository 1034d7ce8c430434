/*
 * Shows a single bind button whose click toasts and opens PersonalProfileActivity; it is launched
 * through its companion start method and loads no data.
 */
package com.sydafen.yz.login.activity

import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityBindWxBinding
import com.sydafen.yz.login.viewmodel.LoginViewModel
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast

class BindWxActivity : BaseActivity<ActivityBindWxBinding, LoginViewModel>() {
    override fun initView() {

    }

    override fun initListener() {
        mBinding.clBind.clickDelay {
            "微信绑定".toast()
            // No binding request is made here; the click only navigates onward.
            PersonalProfileActivity.start(this)
        }
    }

    override fun initData() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindWxActivity::class.java))
        }
    }
}
