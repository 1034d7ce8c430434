/*
 * Lets the user toggle heroes in a four-column grid and hands the whole list to onConfirm.
 * initView fills the adapter with copies of heroList, and initListener flips each tapped hero's
 * selected flag and redraws only that cell.
 */
package com.sydafen.yz.ticket.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.bean.HeroBean
import com.sydafen.yz.databinding.DialogSelectPlayerBinding
import com.sydafen.yz.ticket.adapter.SelectHeroDialogAdapter
import com.sydafen.yz.utils.GridSpaceItemDecoration
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.noAnimator

class SelectHeroDialog(
    context: Context,
    private val heroList: List<HeroBean>,
    private val onConfirm: (List<HeroBean>) -> Unit
) : BaseDialog<DialogSelectPlayerBinding>(context) {
    private val mAdapter by lazy { SelectHeroDialogAdapter() }

    override fun initView() {
        // 复制一份，避免选择状态改动原始列表
        val safeHeroList = heroList.map { it.copy() }
        mBinding.apply {
            rvList.apply {
                noAnimator()
                layoutManager = GridLayoutManager(context, 4)
                // The span count matches the four-column layout manager, and the spacing is 4dp.
                addItemDecoration(GridSpaceItemDecoration(4, 4f.dip2px(), false))
                adapter = mAdapter
            }
            mAdapter.submitList(safeHeroList)
        }

    }

    override fun initData() {}

    override fun initListener() {
        mBinding.apply {
            ivClose.clickDelay { dismiss() }
            tvNext.clickDelay { dismiss() }
            mAdapter.setOnItemClickListener{ _,_,pos ->
                val currentHero = mAdapter.items[pos]
                // A value of 1 becomes 0, and any other value becomes 1.
                currentHero.selected = if (currentHero.selected == 1) 0 else 1
                mAdapter.notifyItemChanged(pos)
            }
            tvNext.clickDelay {
                // Passes every item, selected or not, so the receiver must check each selected
                // flag itself.
                onConfirm.invoke(mAdapter.items)
                dismiss()
            }
        }
    }
}
