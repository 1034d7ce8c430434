package com.sydafen.yz.mine.adapter

import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.RechargeBean
import com.sydafen.yz.databinding.ItemRechargeBinding
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.extension.visibleOrGone

class RechargeAdapter: BindingAdapter<RechargeBean, ItemRechargeBinding>(ItemRechargeBinding::inflate){

    override fun convert(holder: BindingViewHolder<ItemRechargeBinding>, item: RechargeBean, position: Int) {

        // The last item is the custom-amount entry: it hides the preset content group and shows
        // tvSelf instead.
        holder.binding.groupContent.visibleOrGone(!item.last)
        holder.binding.tvSelf.visibleOrGone(item.last)

        holder.binding.iv1.setImageResource(item.resId ?: R.mipmap.ic_recharge_1)
        // Diamonds are the whole-number amount times AppConfig.multiple; a null amount gives 0
        // diamonds.
        holder.binding.tvZuan.text = "${((item.amount?.toInt() ?: 0) * AppConfig.multiple)}钻石"

        // Unlike the diamond count, a null amount prints "¥null" here.
        holder.binding.tvMoney.text = "¥${item.amount?.toInt()}"

        // The last-item background wins over selection, so the custom entry never shows the
        // selected background.
        if (item.last) {
            holder.binding.clContent.setBackgroundResource(R.mipmap.bg_zuan_3)
        } else if (item.select) {
            holder.binding.clContent.setBackgroundResource(R.mipmap.bg_zuan_1)
        } else {
            holder.binding.clContent.setBackgroundResource(R.mipmap.bg_zuan_2)
        }

    }
}
