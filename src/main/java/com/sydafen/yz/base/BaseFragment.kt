/*
 * Sets up a fragment's binding, view model and optional refresh layout in a fixed order each time
 * its view is created, then runs initView, initListener, initLiveData and initData. It drops the
 * binding when the view is destroyed. Subclasses that return a layout from getRefresh receive its
 * pull-to-refresh and load-more callbacks through onRefresh and onLoadMore.
 */
package com.sydafen.yz.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lnkj.lib_base.IStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sydafen.yz.utils.ViewModelUtils
import com.sydafen.yz.utils.extension.disLoadingExt
import com.sydafen.yz.utils.extension.getViewBinding
import com.sydafen.yz.utils.extension.showLoadingExt

/**
 * A fragment whose view is the binding VB. With [isShareVM] its VM is the activity's, shared with
 * the other fragments and dialogs of that activity; otherwise it is the fragment's own.
 */
abstract class BaseFragment<VB : ViewBinding, VM : IBaseViewModel>(private val isShareVM: Boolean = false) :
    Fragment(), IStateView, OnRefreshLoadMoreListener {
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding: VB get() = _binding!!
    lateinit var mViewModel: VM

    /**
     * Lets callers check before touching mViewModel, which is assigned only in onViewCreated and
     * throws if read earlier.
     */
    val isVMInitialized: Boolean get() = ::mViewModel.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getViewBinding(inflater, container, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = if (isShareVM) ViewModelUtils.createActViewModel(this, null, 1)
        else ViewModelUtils.createViewModel(this, null, 1)
        initView()
        // Runs after initView, so subclass setup is finished before this fragment becomes the
        // layout's listener; a null refresh layout skips the call.
        getRefresh()?.setOnRefreshLoadMoreListener(this)
        initListener()
        initLiveData()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; keeping the binding would hold on to
        // the destroyed views.
        _binding = null
    }

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    open fun initLiveData() {}

    override fun getRefresh(): RefreshLayout? = null

    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun showLoading() = showLoadingExt()

    override fun disLoading() = disLoadingExt()
}
