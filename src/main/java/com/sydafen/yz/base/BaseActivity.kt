/*
 * Gives each subclassed activity one setup order in onCreate: inflate the binding, make its root
 * the content view, obtain the view model, then run initView, initListener, initLiveData and
 * initData.
 */
package com.sydafen.yz.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lnkj.lib_base.IStateView
import com.sydafen.yz.utils.extension.createViewModel
import com.sydafen.yz.utils.extension.disLoadingExt
import com.sydafen.yz.utils.extension.getViewBinding
import com.sydafen.yz.utils.extension.showLoadingExt

/**
 * An activity whose view is the binding VB and whose requests go through the activity-scoped VM.
 */
abstract class BaseActivity<VB : ViewBinding, VM : IBaseViewModel> : AppCompatActivity(), IStateView {
    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getViewBinding(layoutInflater)
        setContentView(mBinding.root)
        // Obtained before any hook runs, so every hook can use mViewModel.
        mViewModel = createViewModel(1)
        initView()
        initListener()
        initLiveData()
        // Runs last, so the observers set in initLiveData are already in place before initData
        // runs.
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    open fun initLiveData() {}

    override fun showLoading() = showLoadingExt()

    override fun disLoading() = disLoadingExt()
}
