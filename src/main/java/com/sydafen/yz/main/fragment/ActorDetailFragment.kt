package com.sydafen.yz.main.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.databinding.FragmentActorDetailBinding
import com.sydafen.yz.main.adapter.ActorDetailAdapter
import com.sydafen.yz.main.viewmodel.ActorDetailViewModel

/**
 * The actor page's fan board: who gave the actor the most heat, from the page's shared view model.
 */
class ActorDetailFragment : BaseFragment<FragmentActorDetailBinding, ActorDetailViewModel>(true) {
    private val adapter = ActorDetailAdapter()

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun initData() {}

    override fun initLiveData() {
        mViewModel.actorCharmLiveData.stateObserve(this) { onSuccess { adapter.submitList(it.heatList) } }
        mViewModel.refreshActorCharmTopLiveData.stateObserve(this) { onSuccess { adapter.submitList(it.heatList) } }
    }
}
