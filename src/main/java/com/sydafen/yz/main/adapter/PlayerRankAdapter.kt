/*
 * Binds each ranked player to one row: avatar, nickname, city name looked up by city code, total
 * price as a whole number, and a level badge whose background image comes from one of four level
 * bands.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.PlayerTopBean
import com.sydafen.yz.databinding.ItemRankPlayerBinding
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil

class PlayerRankAdapter :
    BindingAdapter<PlayerTopBean, ItemRankPlayerBinding>(ItemRankPlayerBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemRankPlayerBinding>,
        item: PlayerTopBean,
        position: Int
    ) {
        holder.binding.apply {
            // The rank text is offset, so row 0 reads 4.
            tvRankNum.text = (position + 4).toString()
            ImageLoaderUtil.load(ivIcon, item.headImg)
            tvName.text = item.nickName
            tvAddress.text = AppConfig.cityMap[item.cityCode]
            tvHot.text = item.totalPrice?.toInt()?.toString()
            // Levels 1–6 map to band 0 and 7–12 to band 1. Level 25 gives 24/6 = 4, which is
            // clamped to 3, and level 0 gives 0.
            val levelGroup = ((item.level - 1) / 6).coerceIn(0, 3)
            val resId = holder.itemView.context.resources.getIdentifier(
                "ic_order_detail_vip_${levelGroup + 1}",
                "mipmap",
                holder.itemView.context.packageName
            )
            // getIdentifier returns 0 for a missing name, so badge 1 is used instead.
            ivVipBg.setImageResource(if (resId == 0) R.mipmap.ic_order_detail_vip_1 else resId)
            tvUserLevel.text = item.level.toString()
        }
    }
}
