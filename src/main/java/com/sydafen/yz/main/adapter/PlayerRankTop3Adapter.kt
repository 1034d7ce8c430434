/*
 * Binds a single list of top players into one three-podium layout, filling the first, second and
 * third slots from list positions 0, 1 and 2. Each slot gets an avatar, nickname, city name from
 * the city code, total price as a whole number, and a level badge set by setLevel.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.PlayerTopBean
import com.sydafen.yz.databinding.ItemRankTop3PlayerBinding
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil

class PlayerRankTop3Adapter :
    BindingAdapter<List<PlayerTopBean>, ItemRankTop3PlayerBinding>(ItemRankTop3PlayerBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemRankTop3PlayerBinding>,
        item: List<PlayerTopBean>,
        position: Int
    ) {
        // A slot is filled only if the list reaches it. With two players the third slot is not
        // touched and keeps whatever the view showed before, including values from an earlier bind
        // of a recycled holder.
        if (item.size > 0) {
            val user = item[0]
            ImageLoaderUtil.load(holder.binding.ivRank1, user.headImg)
            holder.binding.tvRank1Name.text = user.nickName
            holder.binding.tvRank1Address.text = AppConfig.cityMap[user.cityCode]
            // A null totalPrice gives null text, which a TextView shows as empty.
            holder.binding.tvRank1Hot.text = user.totalPrice?.toInt()?.toString()
            setLevel(user, holder, holder.binding.ivVipBg1, holder.binding.tvUserLevel1)
        }
        if (item.size > 1) {
            val user = item[1]
            ImageLoaderUtil.load(holder.binding.ivRank2, user.headImg)
            holder.binding.tvRank2Name.text = user.nickName
            holder.binding.tvRank2Address.text = AppConfig.cityMap[user.cityCode]
            holder.binding.tvRank2Hot.text = user.totalPrice?.toInt()?.toString()
            setLevel(user, holder, holder.binding.ivVipBg2, holder.binding.tvUserLevel2)
        }
        if (item.size > 2) {
            val user = item[2]
            ImageLoaderUtil.load(holder.binding.ivRank3, user.headImg)
            holder.binding.tvRank3Name.text = user.nickName
            holder.binding.tvRank3Address.text = AppConfig.cityMap[user.cityCode]
            holder.binding.tvRank3Hot.text = user.totalPrice?.toInt()?.toString()
            setLevel(user, holder, holder.binding.ivVipBg3, holder.binding.tvUserLevel3)
        }
    }

    /**
     * Picks the badge the same way as PlayerRankAdapter. Level 13 gives 12/6 = 2, so
     * ic_order_detail_vip_3 is looked up, and badge 1 is used when getIdentifier returns 0.
     */
    private fun setLevel(
        user: PlayerTopBean,
        holder: BindingViewHolder<ItemRankTop3PlayerBinding>,
        ivVipBg: android.widget.ImageView,
        tvUserLevel: android.widget.TextView
    ) {
        val levelGroup = ((user.level - 1) / 6).coerceIn(0, 3)
        val resId = holder.itemView.context.resources.getIdentifier(
            "ic_order_detail_vip_${levelGroup + 1}",
            "mipmap",
            holder.itemView.context.packageName
        )
        ivVipBg.setImageResource(if (resId == 0) R.mipmap.ic_order_detail_vip_1 else resId)
        tvUserLevel.text = user.level.toString()
    }
}
