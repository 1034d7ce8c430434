/*
 * Binds ActorTopBean rows of an actor ranking whose numbering starts at 4. Each row shows the head
 * image, name, city looked up by code, total heat, selected role names, and a strip of distinct
 * avatars taken from the heat list.
 */
package com.sydafen.yz.main.adapter

import android.graphics.Color
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.ActorTopBean
import com.sydafen.yz.databinding.ItemRankBinding
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.dip2px

class ActorRankAdapter : BindingAdapter<ActorTopBean, ItemRankBinding>(ItemRankBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemRankBinding>,
        item: ActorTopBean,
        position: Int
    ) {
        holder.binding.apply {
            // Adds 4 to the zero-based position, so position 0 shows rank 4.
            tvRankNum.text = (position+4).toString()
            ImageLoaderUtil.load(ivIcon, item.actorHead)
            tvName.text = item.actorName
            // An unknown cityCode gives null from the map lookup, leaving the address text empty.
            tvAddress.text = AppConfig.cityMap[item.cityCode]
            tvHot.text = item.totalHeat?.toString()
            // Names over 9 characters cap the role label at 50dp and others allow 200dp; a null
            // name skips both, so the reused view keeps whatever width it last had.
            item.actorName?.let { actorName ->
                if (actorName.length > 9){
                    holder.binding.tvAvatarName.maxWidth = 50f.dip2px()
                }else{
                    holder.binding.tvAvatarName.maxWidth = 200f.dip2px()
                }
            }
            // Roles with null names are dropped and the rest joined as @a,@b; a null role list
            // gives an empty label.
            holder.binding.tvAvatarName.text = item.selectRoles?.mapNotNull { it.name }
                ?.joinToString(",") { "@$it" } ?: ""
            // Repeated head image URLs are removed, so the same URL appearing twice shows once; a
            // null heat list passes an empty list.
            avatarRank.setAvatarUrls(item.heatList?.mapNotNull { it.headImg }?.distinct()?: emptyList())
            avatarRank.setConfig(borderColor = Color.parseColor("#599780"))
        }
    }
}
