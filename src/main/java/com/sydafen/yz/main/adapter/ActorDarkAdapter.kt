/*
 * Binds Gift rows for the dark variant of the actor gift list, showing each gift's image and name,
 * with setGray(true) applied to the icon on every bind.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.Gift
import com.sydafen.yz.databinding.ItemActorDarkBinding
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.setGray

class ActorDarkAdapter : BindingAdapter<Gift, ItemActorDarkBinding>(ItemActorDarkBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemActorDarkBinding>,
        item: Gift,
        position: Int
    ) {
        holder.binding.apply {
            ivIcon.setGray(true)
            // Uses loadSmart for the gift image, while the actor and ranking adapters here call
            // load.
            ImageLoaderUtil.loadSmart(ivIcon,item.giftImg)
            tvName.text = item.giftName
        }

    }

}
