/*
 * Binds each Seat of an order to a row showing the hero name, the user's nickname or a
 * placeholder, a sex icon, an avatar and, for members with a nonzero purpleGold level, a badge
 * drawn from one of four tiered backgrounds. The tier is turned into a resource name and resolved
 * at runtime.
 */
package com.sydafen.yz.ticket.adapter

import android.view.View
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.Seat
import com.sydafen.yz.databinding.ItemTrainOrderDetailSeatBinding
import com.sydafen.yz.utils.ImageLoaderUtil

class OrderDetailSeatsAdapter :
    BindingAdapter<Seat, ItemTrainOrderDetailSeatBinding>(ItemTrainOrderDetailSeatBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemTrainOrderDetailSeatBinding>,
        item: Seat,
        position: Int
    ) {
        holder.binding.apply {
            tvHeroName.text = item.heroName
            // A null or blank nickname shows the fixed placeholder text instead of an empty label.
            tvUserName.text =
                if (item.userNickName.isNullOrBlank()) "虚位以待" else item.userNickName
            // Only heroSex 1 gets the boy icon; any other value gets the girl icon.
            ivSex.setImageResource(if (item.heroSex == 1) R.mipmap.ic_boy else R.mipmap.ic_girl)
            // Both branches set all three badge views, so a recycled row never keeps visibility
            // from an earlier seat.
            if (item.purpleGold == 0) {
                ivVipBgHead.visibility = View.GONE
                ivVipBg.visibility = View.GONE
                tvUserLevel.visibility = View.GONE
            } else {
                ivVipBgHead.visibility = View.VISIBLE
                ivVipBg.visibility = View.VISIBLE
                tvUserLevel.visibility = View.VISIBLE
                //1-6；7-12；13-18；19+
                val vipBgIndex = ((item.purpleGold!! - 1) / 6).coerceIn(0, 3)
                // getIdentifier returns 0 when no resource has that name, and that case falls back
                // to the first tier image.
                val vipBgId = holder.itemView.context.resources.getIdentifier(
                    "ic_order_detail_vip_${vipBgIndex + 1}",
                    "mipmap",
                    holder.itemView.context.packageName
                ).let {
                    if (it == 0) R.mipmap.ic_order_detail_vip_1 else it
                }
                ivVipBg.setImageResource(vipBgId)
                // The badge shows the raw level number, not the tier index.
                tvUserLevel.text = item.purpleGold.toString()
            }
            ImageLoaderUtil.loadSmart(ivHead, item.userHeadImg)
        }
    }
}
