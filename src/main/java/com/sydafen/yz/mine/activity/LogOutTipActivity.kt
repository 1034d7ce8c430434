/*
 * Opens the cancellation flow with a notice whose Next button launches the agreement step and then
 * finishes itself, keeping one flow step on the back stack.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityLogoutTipBinding
import com.sydafen.yz.mine.viewmodel.LogOutViewModel
import com.sydafen.yz.utils.extension.clickDelay

class LogOutTipActivity : BaseActivity<ActivityLogoutTipBinding, LogOutViewModel>() {

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(Intent(context, LogOutTipActivity::class.java))
        }
    }

    override fun initView() {
        // The click handler lives in initView because initListener is not overridden here.
        mBinding.tvNext.clickDelay {
            LogOutApplyActivity.start(this@LogOutTipActivity)
            finish()
        }
    }

    override fun initData() {

    }
}
