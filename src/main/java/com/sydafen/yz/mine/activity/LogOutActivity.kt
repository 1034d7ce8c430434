/*
 * Account cancellation screen: the next button starts the request, and the result of cancelWxUser
 * decides where the user goes. On success the local login is cleared and the login screen starts
 * in a fresh task; on error LogOutErrorActivity is opened.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityLogoutBinding
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.mine.viewmodel.LogOutViewModel
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay

/**
 * 功能: 注销
 */
class LogOutActivity : BaseActivity<ActivityLogoutBinding, LogOutViewModel>() {
    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(Intent(context, LogOutActivity::class.java))
        }
    }

    override fun initView() {
        mBinding.tvNext.clickDelay{
            // finish removes this screen, so leaving the apply screen does not land back here.
            LogOutApplyActivity.start(this)
            finish()
        }
    }

    override fun initData() {
        mBinding.tvNext.clickDelay{
            // Requests cancellation; the outcome arrives through cancelWxUserLiveData.
            mViewModel.cancelWxUser(this)
        }
    }

    override fun initLiveData() {
        mViewModel.cancelWxUserLiveData.stateObserve(this) {
            onSuccess {
                SpUtil.logout()
                val intent = Intent(this@LogOutActivity, LoginActivity::class.java)
                intent.apply {
                    // Clearing the task leaves the login screen as the only activity, so back
                    // cannot reach the cancelled account's screens.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("type", true)
                }
                startActivity(intent)
            }
            onError {
                LogOutErrorActivity.start(this@LogOutActivity)
            }
        }
    }
}
