/*
 * Binds Heat entries into a ranked list whose look depends on row position. The first three rows
 * each get their own top-rank background, white text and no rank number. Every later row uses a
 * shared background, dark text and a visible rank number. Avatar, nickname and heat value are
 * filled the same way for all rows.
 */
package com.sydafen.yz.main.adapter

import android.graphics.Color
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.Heat
import com.sydafen.yz.databinding.ItemActorDetailBinding
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.visible

class ActorDetailAdapter : BindingAdapter<Heat, ItemActorDetailBinding>(ItemActorDetailBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemActorDetailBinding>,
        item: Heat,
        position: Int
    ) {
        // Every branch sets the background, both text colors and rank-number visibility, because
        // row views are reused; dropping one would carry a top-three row's styling into a later
        // row or the reverse.
        when (position) {
            0 -> {
                holder.binding.clContent.setBackgroundResource(R.mipmap.ic_actor_top_1)
                holder.binding.tvName.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.tvHot.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.tvRankNum.gone()
            }

            1 -> {
                holder.binding.clContent.setBackgroundResource(R.mipmap.ic_actor_top_2)
                holder.binding.tvName.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.tvHot.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.tvRankNum.gone()
            }

            2 -> {
                holder.binding.clContent.setBackgroundResource(R.mipmap.ic_actor_top_3)
                holder.binding.tvName.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.tvHot.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.tvRankNum.gone()
            }
            else -> {
                holder.binding.clContent.setBackgroundResource(R.mipmap.bg_rank)
                holder.binding.tvName.setTextColor(Color.parseColor("#245858"))
                holder.binding.tvHot.setTextColor(Color.parseColor("#245858"))
                holder.binding.tvRankNum.visible()
                // Positions are zero-based, so position 3 shows rank 4.
                holder.binding.tvRankNum.text = (position+1).toString()
            }
        }
        ImageLoaderUtil.load(holder.binding.ivIcon,item.headImg)
        holder.binding.tvName.text = item.nickName
        // The heat value is shown through toString, with no number formatting.
        holder.binding.tvHot.text = item.heatValue.toString()
    }
}
