package com.sydafen.yz.main.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.bean.ActorGiftWallBean
import com.sydafen.yz.bean.Gift
import com.sydafen.yz.databinding.FragmentActorGiftBinding
import com.sydafen.yz.main.activity.ActorDetailActivity
import com.sydafen.yz.main.adapter.ActorDarkAdapter
import com.sydafen.yz.main.adapter.ActorLightAdapter
import com.sydafen.yz.main.dialog.GiveGiftDialogFragment
import com.sydafen.yz.main.viewmodel.ActorDetailViewModel
import com.sydafen.yz.utils.extension.argument

/**
 * The actor page's gift wall for one month ([index] 0 this month, 1 last month): the collector
 * card, the lit gifts with their counts and the grey ones; a gift opens its top givers and send.
 */
class ActorGiftFragment : BaseFragment<FragmentActorGiftBinding, ActorDetailViewModel>(true) {
    private var index: Int by argument(0)
    private val lightAdapter = ActorLightAdapter()
    private val darkAdapter = ActorDarkAdapter()

    companion object {
        fun newInstance(index: Int) = ActorGiftFragment().also { it.index = index }
    }

    override fun initView() {
        // Any index other than 0 reads as last month.
        binding.tvMonth.text = if (index == 0) "本月" else "上月"
        // Both walls use four columns.
        binding.rvLight.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvLight.adapter = lightAdapter
        binding.rvDark.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvDark.adapter = darkAdapter
    }

    // The page's first load may land before this page is laid out, and the observer below sees only
    // later values.
    override fun initData() {
        mViewModel.actorGiftWallLiveData.value?.takeIf { it.stateCode == 3 }?.let { show(it.data) }
    }

    override fun initListener() {
        lightAdapter.setOnItemClickListener { _, _, position -> showGift(lightAdapter.getItem(position)) }
        darkAdapter.setOnItemClickListener { _, _, position -> showGift(darkAdapter.getItem(position)) }
    }

    override fun initLiveData() {
        mViewModel.actorGiftWallLiveData.stateObserve(this) { onSuccess { show(it) } }
    }

    private fun show(wall: ActorGiftWallBean) {
        val gifts = wall.giftList ?: emptyList()
        // Percent toward the next level, with integer division. 150 of 400 gives 37. A zero target
        // shows full, at 100.
        val progress = if (wall.nextLevelScore == 0) 100 else wall.classicalScore * 100 / wall.nextLevelScore
        binding.actorGiftCard.setData(wall.level, wall.classicalScore, wall.nextLevelScore, progress)
        // A gift is lit once held at least once, and a haveNum of 0 goes grey. Negative counts
        // fall in neither list.
        lightAdapter.submitList(gifts.filter { gift -> gift.haveNum > 0 })
        darkAdapter.submitList(gifts.filter { gift -> gift.haveNum == 0 })
        // Lit gifts against all gifts on the wall, such as 5/12.
        binding.tvLightNum.text = "已点亮 ${lightAdapter.items.size}/${gifts.size}"
    }

    private fun showGift(gift: Gift?) {
        // This page works only inside ActorDetailActivity. Elsewhere the cast throws.
        val activity = requireActivity() as ActorDetailActivity
        GiveGiftDialogFragment.newInstance(gift).apply {
            // Sending goes through the activity, so the verification check and the gift dialog are
            // shared with its tip button.
            onSendClickListener = { activity.giveGift(it?.giftId) }
        }.show(childFragmentManager, "GiveGiftDialogFragment")
    }
}
