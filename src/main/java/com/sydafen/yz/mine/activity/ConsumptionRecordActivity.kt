/*
 * Lists the user's consumption records: initView attaches the adapter to a vertical list, initData
 * asks the view model for records with the stored login bean's city code, and each successful
 * monthConsumeLiveData result goes to the adapter together with the page number.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityConsumptionRecordBinding
import com.sydafen.yz.mine.adapter.ConsumptionRecordAdapter
import com.sydafen.yz.mine.viewmodel.RechargeViewModel
import com.sydafen.yz.utils.SpUtil

class ConsumptionRecordActivity : BaseActivity<ActivityConsumptionRecordBinding, RechargeViewModel>() {
    /**
     * Passed to setData with each result; nothing in this class changes it from 1.
     */
    private var page = 1
    private val mAdapter by lazy { ConsumptionRecordAdapter() }
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsumptionRecordActivity::class.java))
        }
    }

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.getWxUserConsume(this, SpUtil.getLoginBean()?.cityCode)
    }

    override fun initLiveData() {
        mViewModel.monthConsumeLiveData.stateObserve(this) {
            onSuccess {
                mAdapter.setData(it, page)
            }
        }
    }
}
