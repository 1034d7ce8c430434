/*
 * Shows one system setting as text. initData asks the view model for it, and the observer writes
 * its settingValue into tvRule on success.
 */
package com.sydafen.yz.main.activity

import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityRuleBinding
import com.sydafen.yz.main.viewmodel.RuleViewModel

class RuleActivity : BaseActivity<ActivityRuleBinding, RuleViewModel>() {

    companion object {
        fun start(context: Context) {
            // No flags are set, so the screen opens on top of the caller's task.
            context.startActivity(Intent(context, RuleActivity::class.java))
        }
    }

    override fun initView() {

    }

    override fun initData() {
        mViewModel.getSystemSettingsByKey(this)
    }

    override fun initLiveData() {
        mViewModel.settingLiveData.stateObserve(this) {
            onSuccess {
                mBinding.tvRule.text = it.settingValue
            }
        }
    }
}
