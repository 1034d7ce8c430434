/*
 * Binds an OrderBean for shop orders to the same ItemOrderTabBinding row layout that
 * OrderTabAdapter uses. It shows the creation week date, the description, the price and a status
 * badge. For status 1, the badge label depends on writeOffFlag. Refund statuses 3 and 5 copy
 * OrderTabAdapter's labels and styles.
 */
package com.sydafen.yz.mine.adapter

import android.graphics.Color
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.databinding.ItemOrderTabBinding
import unnamed.toWeekDate

class ShopOrderTabAdapter : BindingAdapter<OrderBean, ItemOrderTabBinding>(ItemOrderTabBinding::inflate) {

    override fun convert(
        holder: BindingViewHolder<ItemOrderTabBinding>,
        item: OrderBean,
        position: Int
    ) {
        // A null createTime falls back to an empty string.
        holder.binding.tvOrderTime.text = item.createTime?.toWeekDate() ?: ""
        holder.binding.tvOrderInfo.text = item.description
        holder.binding.tvOrderPrice.text = "¥${item.totalPrice}"

        // Only statuses 1, 3 and 5 are styled; 0 has no branch, so a pending order falls to else
        // and shows blank text with no badge.
        when (item.orderStatus) {
            1 -> {
                // Only a writeOffFlag of exactly 0 picks the first label; any other value picks
                // the second, while the badge style stays the same either way.
                holder.binding.tvOrderStatus.text =
                    if (item.writeOffFlag == 0) "待核销" else "已核销"
                holder.binding.tvOrderStatus.setBackgroundResource(R.drawable.bg_99_ffc778)
                holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#5F3F12"))
            }
            3 -> {
                holder.binding.tvOrderStatus.text = "已退款"
                holder.binding.tvOrderStatus.setBackgroundResource(R.drawable.bg_99_245858_stroke)
                holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#245858"))
            }

            5 -> {
                holder.binding.tvOrderStatus.text = "退款中"
                holder.binding.tvOrderStatus.setBackgroundResource(R.drawable.bg_99_ebf0e3)
                holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#245858"))
            }

            else -> {
                holder.binding.tvOrderStatus.text = ""
                // Removing the background drawable leaves no badge outline behind the blank status
                // text.
                holder.binding.tvOrderStatus.background = null
            }
        }
    }
}
