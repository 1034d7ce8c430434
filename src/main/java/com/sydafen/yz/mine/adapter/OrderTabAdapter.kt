/*
 * Binds an OrderBean to an order-list row: the creation time as a week date through toWeekDate,
 * the description, the price after a yuan sign, and a status badge. The badge's label, background
 * drawable and text color are chosen together from orderStatus in one when block. The price is
 * shown as given, with no AppConfig.multiple scaling.
 */
package com.sydafen.yz.mine.adapter

import android.graphics.Color
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.databinding.ItemOrderTabBinding
import unnamed.toWeekDate

class OrderTabAdapter: BindingAdapter<OrderBean, ItemOrderTabBinding>(ItemOrderTabBinding::inflate){

    override fun convert(holder: BindingViewHolder<ItemOrderTabBinding>, item: OrderBean, position: Int) {
        // A null createTime shows an empty string instead of leaving stale or null text.
        holder.binding.tvOrderTime.text = item.createTime?.toWeekDate() ?: ""
        holder.binding.tvOrderInfo.text = item.description
        holder.binding.tvOrderPrice.text = "¥${item.totalPrice}"

        // Every known status sets text, background and color together; statuses other than 1, 0, 3
        // and 5 clear the text and the badge.
        when (item.orderStatus) {
            // Status 1 uses the filled badge with the dark text color. Statuses 0 and 3 share the
            // outlined badge and color, and 5 keeps that text color on a lighter background.
            1 -> {
                holder.binding.tvOrderStatus.text = "充值成功"
                holder.binding.tvOrderStatus.setBackgroundResource(R.drawable.bg_99_ffc778)
                holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#5F3F12"))
            }

            0 -> {
                holder.binding.tvOrderStatus.text = "待支付"
                holder.binding.tvOrderStatus.setBackgroundResource(R.drawable.bg_99_245858_stroke)
                holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#245858"))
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
                // Nulling the background removes the drawable outright, so no badge shape is drawn
                // around the empty text.
                holder.binding.tvOrderStatus.background = null
            }
        }
    }
}
