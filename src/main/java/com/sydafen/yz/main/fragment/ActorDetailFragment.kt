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

    // The page's first load may land before this page is laid out, and the observers below see
    // only later values.
    override fun initData() {
        // Only a value with stateCode 3 is shown here. Any other state is left for the observers.
        mViewModel.actorCharmLiveData.value?.takeIf { it.stateCode == 3 }?.let { adapter.submitList(it.data.heatList) }
    }

    override fun initLiveData() {
        // Both the first load and each refresh after a gift replace the whole list.
        mViewModel.actorCharmLiveData.stateObserve(this) { onSuccess { adapter.submitList(it.heatList) } }
        mViewModel.refreshActorCharmTopLiveData.stateObserve(this) { onSuccess { adapter.submitList(it.heatList) } }
    }
}
