/*
 * Binds one gift-giver row from a TopGift: the avatar, the nickname and a count shown as "x"
 * followed by presentNum.
 */
package com.sydafen.yz.main.adapter

import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.TopGift
import com.sydafen.yz.databinding.ItemGiveGiftBinding
import com.sydafen.yz.utils.ImageLoaderUtil

class GiveGiftAdapter : BindingAdapter<TopGift, ItemGiveGiftBinding>(
    ItemGiveGiftBinding::inflate
) {
    override fun convert(
        holder: BindingViewHolder<ItemGiveGiftBinding>,
        item: TopGift,
        position: Int
    ) {
        holder.binding.apply {
            // A presentNum of -99 marks a placeholder entry, which shows the default head image, a
            // fixed label and "x0" instead of the item's own fields. Any other value is shown as
            // is, so 5 displays "x5".
            if(item.presentNum == -99){
                ivAvatar.setImageResource(R.mipmap.ic_default_head)
                tvName.text = "虚位以待"
                tvNum.text = "x0"
            }else {
                ImageLoaderUtil.loadSmart(ivAvatar, item.headImg)
                tvName.text = item.nickName
                tvNum.text = "x${item.presentNum}"
            }
        }
    }


}
