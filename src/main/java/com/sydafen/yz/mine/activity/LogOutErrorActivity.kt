/*
 * Shows a screen for a cancellation that cannot go ahead; its only action, the Next button, closes
 * it, and nothing is loaded from the view model.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityLogoutErrorBinding
import com.sydafen.yz.mine.viewmodel.LogOutViewModel
import com.sydafen.yz.utils.extension.clickDelay

class LogOutErrorActivity : BaseActivity<ActivityLogoutErrorBinding, LogOutViewModel>() {

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(Intent(context, LogOutErrorActivity::class.java))
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        // finish simply returns to the screen beneath this one.
        mBinding.tvNext.clickDelay {
            finish()
        }
    }

    override fun initData() {

    }
}
