/*
 * Shows one month's player ranking, current or previous by index, for the given city code, with a
 * top-three header above a paged list and the viewer's own rank in a separate bar. initData asks
 * the view model for a page of rankings and for member info. Results come back through the
 * observers set up in initListener, which hand the data and the current page to the adapters.
 * Refresh and city changes reset page to 1, while load-more advances it before requesting again.
 */
package com.sydafen.yz.main.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.databinding.FragmentMonthRankPlayerBinding
import com.sydafen.yz.main.activity.RuleActivity
import com.sydafen.yz.main.adapter.PlayerRankAdapter
import com.sydafen.yz.main.adapter.PlayerRankTop3Adapter
import com.sydafen.yz.main.viewmodel.HomeViewmodel
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.addItemDivider
import com.sydafen.yz.utils.extension.argument

class PlayerMonthRankFragment :
    BaseFragment<FragmentMonthRankPlayerBinding, HomeViewmodel>(true) {
    private var index: Int by argument(0)
    private var cityCode: String? by argument(null)
    private val top3Adapter: PlayerRankTop3Adapter by lazy {
        PlayerRankTop3Adapter()
    }
    private val rankAdapter: PlayerRankAdapter by lazy { PlayerRankAdapter() }
    /**
     * 1-based page shared by the requests and by the setData calls, which read it when a response
     * arrives.
     */
    private var page = 1
    private val adapterHelper by lazy {
        QuickAdapterHelper.Builder(rankAdapter)
            .build()
    }

    companion object {
        fun newInstance(index: Int, cityCode: String?): PlayerMonthRankFragment {
            val fragment = PlayerMonthRankFragment()
            fragment.index = index
            fragment.cityCode = cityCode
            return fragment
        }
    }


    override fun initView() {
        binding.rvList.apply {
            addItemDivider(8, Color.parseColor("#00000000"))
            layoutManager = LinearLayoutManager(context)
            // Registering top3Adapter before the helper's combined adapter is attached places the
            // header ahead of the rank rows.
            adapterHelper.addBeforeAdapter(top3Adapter)
            adapter = adapterHelper.adapter
        }
    }

    override fun initData() {
        // Skipped if the view model isn't ready; the stored cityCode and page are then used on the
        // next call.
        if (isVMInitialized) {
            mViewModel.getPlayerTop(this, index, cityCode, page)
            mViewModel.getMemberInfo(this, cityCode)
        }
    }

    /**
     * 切换城市排行
     */
    fun changeCity(cityCode: String?) {
        this.cityCode = cityCode
        page = 1
        initData()
    }


    override fun initListener() {
        top3Adapter.addOnItemChildClickListener(R.id.tv_rule) { _, _, _ ->
            RuleActivity.start(requireContext())
        }
        // The LiveData is picked by index, so this fragment only reacts to its own month's data.
        mViewModel.getPlayerTop3LiveData(index).stateObserve(this) {
            onSuccess {
                top3Adapter.setData(it, page)
            }
        }

        mViewModel.getPlayerLiveData(index).stateObserve(this) {
            onSuccess {
                rankAdapter.setData(it, page)
            }
        }

        mViewModel.myRankLiveData.stateObserve(this) {
            onSuccess {
                ImageLoaderUtil.loadHead(binding.ivIcon, it.headImg)
                // Index 0 reads ranking and any other index reads preRanking. For example, a value
                // of 5 shows "TOP 5", while 0 or below shows "TOP -".
                binding.tvRank.text =
                    "TOP " + if (index == 0) {
                        "${(if (it.ranking > 0) it.ranking else "-")}"
                    } else {
                        "${(if (it.preRanking > 0) it.preRanking else "-")}"
                    }
                binding.tvName.text = it.nickName
                binding.tvHot.text =
                    "${if (index == 0) it.heatValue else it.preHeatValue}"
            }
        }

    }

    override fun getRefresh(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // From page 1 this requests page 2, and the observers then pass 2 to setData.
        page++
        initData()
    }
}
