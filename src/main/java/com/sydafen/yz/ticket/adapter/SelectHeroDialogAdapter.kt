package com.sydafen.yz.ticket.adapter

import android.graphics.Color
import android.view.View
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.HeroBean
import com.sydafen.yz.databinding.ItemSelectHeroDialogBinding
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.dip2px

/**
 * Binds each HeroBean in the hero picker to a row with its image and name, and marks the selected
 * hero (selected == 1) with a 2 dp green border, a highlighted background and a confirm icon.
 * Every state-dependent property is set in both cases, so recycled rows show only the current
 * item's state.
 */
class SelectHeroDialogAdapter :
    BindingAdapter<HeroBean, ItemSelectHeroDialogBinding>(ItemSelectHeroDialogBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemSelectHeroDialogBinding>,
        item: HeroBean,
        position: Int
    ) {
        holder.binding.run {
            ImageLoaderUtil.loadSmart(ivHead, item.img)
            // The border is cleared for an unselected hero, so a rebound row keeps no border from an
            // earlier selected hero.
            if (item.selected == 1) {
                // The 2 dp width is converted to pixels for the current screen density.
                ivHead.borderWidth = 2f.dip2px()
                ivHead.borderColor = Color.parseColor("#99B37B")
            } else {
                ivHead.borderWidth = 0
            }
            // Any selected value other than 1, including null, counts as unselected and gets a
            // transparent background.
            clContent.setBackgroundResource(if (item.selected == 1) R.drawable.bg_item_selected_hero_dialog else R.color.transparent)
            ivSelectConfirm.visibility = if (item.selected == 1) View.VISIBLE else View.GONE
            tvName.text = item.name
        }
    }
}
