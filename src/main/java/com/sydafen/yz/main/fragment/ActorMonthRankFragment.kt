/*
 * Shows an actor heat ranking, with a top-three block placed above the ranked list in one
 * RecyclerView. Each resume fetches the ranking through HomeViewmodel for this page's index and
 * city. The two LiveData streams for that index fill the two adapters and keep copies of their
 * lists. On the index 0 page, gift events add heat to the matching actor in those copies and
 * refresh the row that shows it.
 */
package com.sydafen.yz.main.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.bean.ActorTopBean
import com.sydafen.yz.bean.FindResult
import com.sydafen.yz.main.activity.ActorDetailActivity
import com.sydafen.yz.main.activity.RuleActivity
import com.sydafen.yz.main.adapter.ActorRankAdapter
import com.sydafen.yz.main.adapter.ActorRankTop3Adapter
import com.sydafen.yz.main.viewmodel.HomeViewmodel
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.extension.addItemDivider
import com.sydafen.yz.utils.extension.argument
import com.sydafen.yz.utils.extension.noAnimator
import com.sydafen.yz.weight.giftAnimation.GiftAnim
import com.sydafen.yz.databinding.FragmentMonthRankBinding

class ActorMonthRankFragment :
    BaseFragment<FragmentMonthRankBinding, HomeViewmodel>(true) {

    /**
     * Selects which ranking the viewmodel loads and which LiveData pair this page observes; only
     * index 0 reacts to gift events.
     */
    private var index by argument(0)
    private var cityCode by argument<String?>(null)
    private val top3Adapter by lazy { ActorRankTop3Adapter() }
    private val rankAdapter by lazy { ActorRankAdapter() }
    private var page = 1
    private var topData = emptyList<List<ActorTopBean>>()
    private var rankData = emptyList<ActorTopBean>()
    /**
     * The combined adapter wraps rankAdapter; top3Adapter is added before it in initView, so its
     * rows come first.
     */
    private val adapterHelper by lazy {
        QuickAdapterHelper.Builder(rankAdapter).build()
    }
    companion object {
        fun newInstance(index: Int, cityCode: String?): ActorMonthRankFragment {
            val fragment = ActorMonthRankFragment()
            fragment.index = index
            fragment.cityCode = cityCode
            return fragment
        }
    }

    override fun initView() {
        binding.rvList.apply {
            noAnimator()
            //添加分割线
            addItemDivider(8,Color.parseColor("#00000000"))
            layoutManager = LinearLayoutManager(context)
            // Must run before the adapter is read on the next line, or the combined adapter would
            // lack the top-three rows.
            adapterHelper.addBeforeAdapter(top3Adapter)
            adapter = adapterHelper.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting waits until the view is laid out; the isResumed check drops the fetch if the
        // fragment paused before the post ran.
        view?.post {
            if (isResumed) {
                LoggerUtils.i("ActorMonthRankFragment index:$index")
                fetchRank()
            }
        }
    }
    private fun fetchRank() {
        // Skips the request when the viewmodel is not yet initialised rather than touching it
        // early.
        if (isVMInitialized){
            // The value "全国" is sent as a null city code, so it requests the unfiltered ranking.
            mViewModel.getActorTop(this, index, if (cityCode == "全国") null else cityCode)
        }
    }

    fun changeCity(cityCode: String?) {
        this.cityCode = cityCode
        page = 1
        initData()
    }

    override fun initData() {

    }

    override fun initListener() {
        top3Adapter.addOnItemChildClickListener(R.id.tv_rule) { _, _, _ ->
            RuleActivity.start(requireContext())//点击规则说明
        }
        // The received lists are kept in topData and rankData because findById searches those
        // copies, and edits to their beans show up in the adapters.
        mViewModel.getActorTop3LiveData(index).stateObserve(this) {
            onSuccess {
                topData = it
                top3Adapter.submitList(it)
            }
        }
        mViewModel.getActorRankLiveData(index).stateObserve(this) {
            onSuccess {
                rankData = it
                rankAdapter.submitList(it)
            }
        }
        // The position is within rankAdapter's own list, not the combined adapter, so getItem
        // needs no shift for the top-three rows.
        rankAdapter.setOnItemClickListener { view, _, position ->
            ActorDetailActivity.start(requireContext(), rankAdapter.getItem(position)?.actorId,rankAdapter.getItem(position)?.totalHeat,index,rankAdapter.getItem(position)?.cityCode)
        }
        top3Adapter.itemClickListener = {
            ActorDetailActivity.start(requireContext(), it.actorId,it.totalHeat,index,it.cityCode)
        }
    }

    override fun initLiveData() {
        mViewModel.giftPriceLiveData.observe(this) {
            if (index == 0) {
                // A null actorId becomes -1 so the lookup still runs and simply finds nothing.
                val findResult = findById(it.actorId ?: -1)
                if (findResult != null) {
                    when (findResult.type) {
                        "top" -> {
                            // Null heat or price count as 0; for example, heat 100 with price 10
                            // and a multiple of 2 becomes 120.
                            findResult.bean.totalHeat =
                                (findResult.bean.totalHeat ?: 0) + (it.giftPrice ?: 0) * AppConfig.multiple
                            top3Adapter.notifyDataSetChanged()
                        }

                        "rank" -> {
                            findResult.bean.totalHeat =
                                (findResult.bean.totalHeat ?: 0) + (it.giftPrice ?: 0) * AppConfig.multiple
                            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                            // Posted so the RecyclerView height is known; the offset places the
                            // row a third of the way down the list.
                            binding.rvList.post {
                                val offset = binding.rvList.height / 3
                                // The +1 steps past the top-three row that sits ahead of the rank
                                // rows in the combined adapter.
                                layoutManager.scrollToPositionWithOffset(findResult.index + 1, offset)
                            }
                            rankAdapter.notifyItemChanged(findResult.index)
                        }
                    }
                }
            }


        }
    }

    /**
     * Searches the top-three groups before the rank list and returns the first bean whose actorId
     * matches, or null if none does.
     */
    fun findById(targetId: Int): FindResult? {
        topData.forEachIndexed { outerIndex, item ->
            item.forEachIndexed { innerIndex, bean ->
                if (bean.actorId == targetId) {
                    return FindResult("top", outerIndex, innerIndex, bean)
                }
            }
        }

        rankData.forEachIndexed { index, bean ->
            if (bean.actorId == targetId) {
                // The outer index is always 0 for rank matches, and the third argument is the
                // position in rankData.
                return FindResult("rank", 0, index, bean)
            }
        }

        return null
    }

    override fun getRefresh(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets the page counter and reloads the whole ranking for the current index and city.
        page = 1
        fetchRank()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}
