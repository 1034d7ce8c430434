/*
 * Shows one gift in a dialog with its name, price, held count and total value, plus a list of its
 * top entries padded to at least three rows. newInstance passes the gift as a serialized argument;
 * initView reads it and initData then draws it, so initView must run first. Tapping send hands the
 * gift to onSendClickListener and closes the dialog.
 */
package com.sydafen.yz.main.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydafen.yz.base.BaseVMDialogFragment
import com.sydafen.yz.bean.Gift
import com.sydafen.yz.bean.TopGift
import com.sydafen.yz.databinding.DialogGiveGiftBinding
import com.sydafen.yz.main.adapter.GiveGiftAdapter
import com.sydafen.yz.main.viewmodel.ActorViewModel
import com.sydafen.yz.utils.DividerDecoration
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import kotlin.math.max

class GiveGiftDialogFragment :
    BaseVMDialogFragment<DialogGiveGiftBinding, ActorViewModel>() {

    private var giftBean: Gift? = null
    var onSendClickListener: ((Gift?) -> Unit)? = null

    override fun initView() {
        arguments?.let {
            // The safe cast leaves giftBean null when the argument is missing or is not a Gift.
            giftBean = it.getSerializable("DATA") as? Gift
        }
        mBinding.rvGift.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerDecoration(4f.dip2px(), Color.parseColor("#00000000")))
            adapter = GiveGiftAdapter().apply {
                val topGiftList = giftBean?.topList ?: emptyList()
                // Pad the list with placeholder entries so that three rows are always shown
                val placeholderCount = max(0, 3 - topGiftList.size)
                // Entries with presentNum -99 are the padding rows. One real entry gets two of
                // them, while four or more get none, and no real entries are cut.
                val placeholderList = List(placeholderCount) { TopGift(presentNum = -99) }

                submitList(topGiftList + placeholderList)
            }
        }
    }

    override fun initData() {
        giftBean?.let { gift ->
            mBinding.tvName.text = gift.giftName
            mBinding.tvPrice.text = gift.giftPrice
            ImageLoaderUtil.loadSmart(mBinding.ivIcon, gift.giftImg)
            mBinding.tvNum.text = "x${gift.haveNum}"
            // A null classicalScore counts as 0, so a score of 5 with haveNum 3 shows 15.
            mBinding.tvValue.text = ((gift.classicalScore ?: 0) * gift.haveNum).toString()
        }
    }

    override fun initListener() {
        mBinding.ivClose.clickDelay {
            dismiss()
        }
        mBinding.tvSend.setOnClickListener {
            // The callback is posted, so it runs on a later main-thread pass, after dismiss()
            // below has been called.
            mBinding.root.post {
                onSendClickListener?.invoke(giftBean)
            }
            dismiss()
        }
    }

    companion object {
        fun newInstance(giftBean: Gift?): GiveGiftDialogFragment {
            val fragment = GiveGiftDialogFragment()
            val argument = Bundle()
            argument.putSerializable("DATA", giftBean)
            fragment.arguments = argument
            return fragment
        }
    }
}
