/*
 * Binds an OrderBean for train orders to a row showing the creation week date, a time span built
 * by formatTrainTimeOrderListUi from startTime and endTime, the price and a status badge. convert
 * passes orderStatus to toOrderStatusUI, which returns a Triple of label, background drawable and
 * color. convert then applies all three to the badge.
 */
package com.sydafen.yz.mine.adapter

import android.graphics.Color
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.bean.formatTrainTimeOrderListUi
import com.sydafen.yz.databinding.ItemTrainOrderTabBinding
import unnamed.toWeekDate

class TrainOrderTabAdapter : BindingAdapter<OrderBean, ItemTrainOrderTabBinding>(ItemTrainOrderTabBinding::inflate) {

    override fun convert(
        holder: BindingViewHolder<ItemTrainOrderTabBinding>,
        item: OrderBean,
        position: Int
    ) {
        holder.binding.tvOrderTime.text = item.createTime?.toWeekDate() ?: ""
        holder.binding.tvOrderInfo.text = formatTrainTimeOrderListUi(item.startTime, item.endTime)
        holder.binding.tvOrderPrice.text = "¥${item.totalPrice}"

        // The !! throws a NullPointerException when orderStatus is null, so every order bound here
        // must carry a status.
        toOrderStatusUI(item.orderStatus!!).let {
            holder.binding.tvOrderStatus.text = it.first
            holder.binding.tvOrderStatus.setBackgroundResource(it.second)
            holder.binding.tvOrderStatus.setTextColor(it.third)
        }
    }

    /**
     * Every status, unknown ones included through else, yields all three parts, so a reused row
     * always gets a fresh label, background and color. Statuses 0 and 5 share one style, and 2, 3
     * and 4 share the outlined one.
     */
    private fun toOrderStatusUI(state: Int): Triple<String, Int, Int> {
        return when (state) {
            0 -> Triple("待支付", R.drawable.bg_99_c33a1833, Color.parseColor("#C33A18"))
            1 -> Triple("待开始", R.drawable.bg_99_ffc778, Color.parseColor("#5F3F12"))
            2 -> Triple("已取消", R.drawable.bg_99_245858_stroke, Color.parseColor("#245858"))
            3 -> Triple("已退款", R.drawable.bg_99_245858_stroke, Color.parseColor("#245858"))
            4 -> Triple("已过期", R.drawable.bg_99_245858_stroke, Color.parseColor("#245858"))
            5 -> Triple("退款申请中", R.drawable.bg_99_c33a1833, Color.parseColor("#C33A18"))
            else -> Triple("其它", R.drawable.bg_99_ebf0e3, Color.parseColor("#245858"))
        }
    }
}
