/*
 * Shows a four-column grid of gifts and keeps at most one of them marked as selected. Its gift
 * list and an optional preselected id come in through the arguments bundle. Whenever the selection
 * changes, including the preselection, it posts the chosen gift on the viewmodel's
 * giftClickLiveData as a BaseModel with stateCode 3, so observers hear the first choice just as
 * they hear a click.
 */
package com.sydafen.yz.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.base.BaseModel
import com.sydafen.yz.bean.GiftInfoBean
import com.sydafen.yz.databinding.FragmentGiftDialogBinding
import com.sydafen.yz.main.adapter.GiftDialogAdapter
import com.sydafen.yz.main.viewmodel.GiftViewModel
import com.sydafen.yz.utils.GridSpaceItemDecoration
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.noAnimator
import java.io.Serializable

class GiftFragment : BaseFragment<FragmentGiftDialogBinding, GiftViewModel>(true) {

    private var currentGiftBean: GiftInfoBean? = null
    private var data: List<GiftInfoBean>? = null
    private var giftId: Int? =null
    companion object {
        fun newInstance(data: List<GiftInfoBean>?,giftId:Int?): GiftFragment {
            val bundle = Bundle().apply {
                // The cast makes the passed list itself serve as the Serializable value in the
                // bundle.
                putSerializable("DATA", data as Serializable?)
                // A Bundle int cannot be null, so a missing id is stored as -1.
                putInt("ID",giftId?:-1)
            }
            return GiftFragment().apply {
                arguments = bundle
            }
        }
    }
    private val mAdapter by lazy {
        GiftDialogAdapter()
    }

    override fun initView() {
        data = arguments?.getSerializable("DATA") as? List<GiftInfoBean>
        // Reads back the stored int, so a null id passed to newInstance arrives here as -1.
        giftId = arguments?.getInt("ID")
        binding.rvList.apply {
            noAnimator()
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridSpaceItemDecoration(4, 8f.dip2px(), false))
            adapter = mAdapter
        }
        mAdapter.submitList(data)
        // Marks the first gift whose id equals giftId; indexOfFirst gives -1 when nothing matches,
        // and then nothing is selected or posted.
        data?.indexOfFirst { it.id == giftId }?.let {
            if (it != -1) {
                data?.get(it)?.isSelect = true
                currentGiftBean = data?.get(it)
                val baseModel = BaseModel<GiftInfoBean>()
                baseModel.data = currentGiftBean
                baseModel.stateCode = 3
                mViewModel.giftClickLiveData.postValue(baseModel)
                mAdapter.notifyItemChanged(it)
            }
        }

    }

    override fun initData() {
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { view, _, position ->
            val data = mAdapter.items
            // Clears the previous selection before marking the tapped item, so at most one gift is
            // selected; tapping the selected gift clears and then remarks it.
            data.indexOfFirst { it.isSelect }.let {
                if (it != -1) {
                    data[it].isSelect = false
                    mAdapter.notifyItemChanged(it)
                }
            }

            data[position].isSelect = true
            currentGiftBean = data[position]

            val baseModel = BaseModel<GiftInfoBean>()
            baseModel.data = currentGiftBean
            baseModel.stateCode = 3
            // postValue is used here as in initView, and observers receive the same message shape
            // whether the choice came from a click or from the preselection.
            mViewModel.giftClickLiveData.postValue(baseModel)

            mAdapter.notifyItemChanged(position)
        }




    }

    override fun initLiveData() {

    }
}
