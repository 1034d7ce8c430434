/*
 * Binds each gift count to a row, showing its number and selected state. Row clicks are passed to
 * itemClick with the item and its bound position.
 */
package com.sydafen.yz.utils.popwindow.adpter

import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.GiftCount
import com.sydafen.yz.databinding.ItemPopGiftCountBinding

class GiftCountAdapter :
    BindingAdapter<GiftCount, ItemPopGiftCountBinding>(ItemPopGiftCountBinding::inflate) {

    var itemClick: ((GiftCount, Int) -> Unit)? = null

    override fun convert(
        holder: BindingViewHolder<ItemPopGiftCountBinding>,
        item: GiftCount,
        position: Int,
    ) {
        holder.binding.tvCount.text = "${item.count}"
        holder.binding.tvCount.isSelected = item.isSelect
        // The position is captured when the row is bound.
        holder.itemView.setOnClickListener { itemClick?.invoke(item, position) }
    }

}
