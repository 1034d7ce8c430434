/*
 * Binds each ChooseBean to an ItemChooseBinding row. The row shows the item's name, and a selected
 * row gets a tinted background and a visible check icon.
 */
package com.sydafen.yz.mine.adapter

import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.databinding.ItemChooseBinding
import com.sydafen.yz.mine.bean.ChooseBean
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.visible

class ChooseAdapter: BindingAdapter<ChooseBean, ItemChooseBinding>(ItemChooseBinding::inflate) {

    override fun convert(holder: BindingViewHolder<ItemChooseBinding>, item: ChooseBean, position: Int) {

        holder.binding.tvName.text = item.name

        // Both branches set the background and the icon, so a reused row never keeps the previous
        // item's selection look; the unselected icon is removed from the layout.
        if (item.select) {
            holder.binding.clContent.setBackgroundResource(R.drawable.bg_8_f2f8e8)
            holder.binding.ivSelect.visible()
        } else {
            holder.binding.clContent.setBackgroundResource(R.color.transparent)
            holder.binding.ivSelect.gone()
        }
    }


}
