/*
 * Binds one gift per row: its icon, name and price text, plus a background that follows the item's
 * isSelect flag.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.GiftInfoBean
import com.sydafen.yz.databinding.ItemGiftDialogBinding
import com.sydafen.yz.utils.ImageLoaderUtil

class GiftDialogAdapter : BindingAdapter<GiftInfoBean, ItemGiftDialogBinding>(
    ItemGiftDialogBinding::inflate
) {
    override fun convert(
        holder: BindingViewHolder<ItemGiftDialogBinding>, item: GiftInfoBean, position: Int
    ) {
        holder.binding.apply {

            ImageLoaderUtil.loadSmart(ivIcon, item.giftImg)

            tvName.text = item.giftName
            // A null giftPrice sets null text.
            tvPrice.text = item.giftPrice?.toString()

            // Both branches set a background on every bind, so a recycled row never keeps the
            // selected look of a previous item.
            clContent.setBackgroundResource(
                if (item.isSelect) R.mipmap.bg_gift_select else R.mipmap.bg_gift_unselect
            )
        }
    }
}
