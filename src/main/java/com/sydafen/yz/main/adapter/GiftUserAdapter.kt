/*
 * Binds a selectable user row with avatar and name. The check mark and the avatar border colour
 * follow isSelect, and the row background is highlighted when isTop equals 1.
 */
package com.sydafen.yz.main.adapter

import android.graphics.Color
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.WantTipBean
import com.sydafen.yz.databinding.ItemGiftUserBinding
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.visibleOrGone

class GiftUserAdapter: BindingAdapter<WantTipBean, ItemGiftUserBinding>(
    ItemGiftUserBinding::inflate
) {
    override fun convert(
        holder: BindingViewHolder<ItemGiftUserBinding>,
        item: WantTipBean,
        position: Int
    ) {
        holder.binding.apply {
            ImageLoaderUtil.loadSmart(ivUserAvatar, item.headImg)
            tvUserName.text = item.name

            ivCheck.visibleOrGone(item.isSelect)

            // Both branches set a 2dp border width converted to pixels. Only the colour differs: a
            // solid tone when selected and a translucent dark one otherwise.
            if(item.isSelect){
                ivUserAvatar.setBorderWidth(2f.dip2px())
                ivUserAvatar.setBorderColor(Color.parseColor("#99B37B"))
            }else{
                ivUserAvatar.setBorderWidth(2f.dip2px())
                ivUserAvatar.setBorderColor(Color.parseColor("#12000000"))
            }

            // Any isTop other than 1, including 0, gets a transparent background. Setting it on
            // every bind keeps a recycled row from showing a previous item's highlight.
            if(item.isTop == 1){
                rlContent.setBackgroundResource(R.drawable.bg_8_f2f8e8)
            }else{
                rlContent.setBackgroundResource(R.color.transparent)
            }
        }
    }

}
