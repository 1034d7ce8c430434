/*
 * Binds Gift rows for the lit variant of the actor gift list, showing each gift's image, its name
 * and how many are owned.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.Gift
import com.sydafen.yz.databinding.ItemActorLightBinding
import com.sydafen.yz.utils.ImageLoaderUtil

class ActorLightAdapter : BindingAdapter<Gift, ItemActorLightBinding>(ItemActorLightBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemActorLightBinding>,
        item: Gift,
        position: Int
    ) {
        holder.binding.apply {
            ImageLoaderUtil.loadSmart(ivIcon,item.giftImg)
            tvName.text = item.giftName
            // The owned count is prefixed with x, so a haveNum of 3 displays as x3.
            tvNum.text = "x${item.haveNum}"
        }

    }

}
