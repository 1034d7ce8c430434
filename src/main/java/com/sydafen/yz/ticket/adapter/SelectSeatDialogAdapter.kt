package com.sydafen.yz.ticket.adapter

import android.view.View
import com.sydafen.yz.R
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.SeatBean
import com.sydafen.yz.bean.SeatStatus
import com.sydafen.yz.databinding.ItemSelectSeatDialogBinding
import com.sydafen.yz.utils.ImageLoaderUtil

/**
 * Binds each SeatBean in the seat picker to a row with the hero name, the user nickname and the
 * hero image. The selection flag (selected == 1) controls the confirm icon, and that flag combined
 * with the seat status chooses the background.
 */
class SelectSeatDialogAdapter :
    BindingAdapter<SeatBean, ItemSelectSeatDialogBinding>(ItemSelectSeatDialogBinding::inflate) {
    override fun convert(
        holder: BindingViewHolder<ItemSelectSeatDialogBinding>,
        item: SeatBean,
        position: Int
    ) {
        holder.binding.run {
            tvHeroName.text = item.heroName
            // The nickname is set as it is, with no placeholder when it is blank.
            tvUserName.text = item.userNickName
            ImageLoaderUtil.loadSmart(ivHead, item.heroImg)
            val isConfirm = item.selected == 1
            ivSelectConfirm.visibility = if (isConfirm) View.VISIBLE else View.GONE
            // An available seat gets the selected or plain highlight depending on the flag, while
            // any other status gets a transparent background even when selected, where the confirm
            // icon can still appear.
            clContent.setBackgroundResource(
                if (isConfirm && item.seatStatus == SeatStatus.AVAILABLE) R.drawable.bg_4_f3f8ee_select else
                    if (!isConfirm && item.seatStatus == SeatStatus.AVAILABLE) R.drawable.bg_4_f3f8ee else
                        R.color.transparent
            )
        }
    }
}
