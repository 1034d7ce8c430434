/*
 * Fills a consumption-record row from a UserConsumeBean with its description, its time and an
 * amount scaled by AppConfig.multiple.
 */
package com.sydafen.yz.mine.adapter

import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.UserConsumeBean
import com.sydafen.yz.databinding.ItemConsumptionRecordBinding
import com.sydafen.yz.utils.AppConfig

class ConsumptionRecordAdapter: BindingAdapter<UserConsumeBean, ItemConsumptionRecordBinding>(ItemConsumptionRecordBinding::inflate){

    override fun convert(holder: BindingViewHolder<ItemConsumptionRecordBinding>, item: UserConsumeBean, position: Int) {
        holder.binding.tvName.text = item.description
        // Every "T" becomes a space, so a timestamp's date-time separator reads as a gap; a null
        // consumeTime leaves the text null.
        holder.binding.tvTime.text = item.consumeTime?.replace("T"," ")
        holder.binding.tvMoney.text = ((item.totalPrice?.toDouble()?.toInt() ?: 0) * AppConfig.multiple).toString()
    }
}
