/*
 * Shows a static rules page: it sets a fixed title on the top bar and loads one image from the
 * TRAIN_RULES URL constant into the rule view. It fetches no data and observes nothing, and it has
 * no listeners.
 */
package com.sydafen.yz.ticket.activity

import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivityTrainRuleBinding
import com.sydafen.yz.utils.ImageLoaderUtil

class TrainRulesActivity : BaseActivity<ActivityTrainRuleBinding, IBaseViewModel>() {
    companion object {
        /**
         * Passes no extras, since the page content does not depend on the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, TrainRulesActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mBinding.let {
            it.topBar.tvTitle.text = "抢车规则"
            ImageLoaderUtil.load(it.ruleImage, C.WebUrl.TRAIN_RULES, 0, 0)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initLiveData() {
    }
}
