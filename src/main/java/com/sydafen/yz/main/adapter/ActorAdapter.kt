/*
 * Binds each WantTipBean row of an actor list: the icon image loads from actorImg1, the name shows
 * as given, and the actor role is shown with a leading @ sign.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.WantTipBean
import com.sydafen.yz.databinding.ItemActorBinding
import com.sydafen.yz.utils.ImageLoaderUtil

class ActorAdapter : BindingAdapter<WantTipBean, ItemActorBinding>(ItemActorBinding::inflate) {
    override fun convert(holder: BindingViewHolder<ItemActorBinding>, item: WantTipBean, position: Int) {
        ImageLoaderUtil.load(holder.binding.ivIcon, item.actorImg1)
        holder.binding.tvName.text = item.name
        holder.binding.tvNameAlias.text = "@${item.actorRole}"

    }
}
