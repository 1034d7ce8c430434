/*
 * Binds each training session into a list row: session, time, status and remaining-role texts, a
 * stacked avatar strip of the selected heroes, and a buy button whose background and status colour
 * follow the session's status. filterHeroIds turns the item's seats into the image list for the
 * avatar strip, using selectedHeroIds as the filter. Taps on the buy button go to onBuyClick with
 * the bound item and its position.
 */
package com.sydafen.yz.ticket.adapter

import android.graphics.Color
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.SeatBean
import com.sydafen.yz.bean.SeatStatus
import com.sydafen.yz.bean.TrainBean
import com.sydafen.yz.bean.TrainDetailStatus
import com.sydafen.yz.databinding.ItemTrainDetailBinding
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dp
import com.sydafen.yz.utils.extension.roundBg

class TrainDetailAdapter : BindingAdapter<TrainBean, ItemTrainDetailBinding>(ItemTrainDetailBinding::inflate) {
    // 点击事件回调
    var onBuyClick: ((TrainBean, Int) -> Unit)? = null

    /**
     * Read on every bind, so a new value affects only rows bound after it is set.
     */
    var selectedHeroIds: List<Int> = emptyList()
    override fun convert(holder: BindingViewHolder<ItemTrainDetailBinding>, item: TrainBean, position: Int) {
        holder.binding.apply {
            // 基础数据绑定
            tvTrainTitle2.text = item.trainSessionText

            tvTrainTime.text = item.trainTimeRange
            tvTrainStatus.text = item.trainStatusText

            tvTrainHeroRemained.text = "剩余角色·  ${item.femaleRemain} 女 ${item.maleRemain} 男"
            // Reset on every bind because the FULL branch turns it blue, and a reused row would
            // otherwise keep that colour.
            tvTrainStatus.setTextColor(Color.parseColor("#245858"))

            // 设置头像：只显示已入座且被选中的角色
            val seatsForAvatar = filterHeroIds(item.seats)

            stackedAvatarView.setAvatars(seatsForAvatar,3)

            // 根据状态设置 UI
            when (item.trainDetailStatus) {
                TrainDetailStatus.AVAILABLE -> {
                    tvBuy.roundBg(Color.parseColor("#99B37B"), 4.dp)
                }

                TrainDetailStatus.FULL -> {
                    tvBuy.roundBg(Color.parseColor("#C6D9AE"), 4.dp)
                    // 约满状态下文字颜色变蓝
                    tvTrainStatus.setTextColor(Color.parseColor("#5692D1"))
                }

                TrainDetailStatus.FINISHED -> {
                    tvBuy.roundBg(Color.parseColor("#C6D9AE"), 4.dp)
                }
            }
            // Captures the item and position of this bind, so a row that is bound again gets a
            // fresh listener.
            tvBuy.clickDelay {
                onBuyClick?.invoke(item, position)
            }
        }
    }

    /**
     * Keeps heroImg in seat order for seats matching both conditions, with duplicates kept; e.g.
     * seats (AVAILABLE, 5, a), (other status, 5, b), (AVAILABLE, 7, c) with selectedHeroIds [5]
     * give [a], and empty seats or selection give an empty list.
     */
    private fun filterHeroIds(seats: List<SeatBean>): List<String> {
        val result = mutableListOf<String>()
        for (seat in seats) {
            // 条件：seatStatus == 1 AND heroId 在 selectedHeroIds 中
            if (seat.seatStatus == SeatStatus.AVAILABLE && selectedHeroIds.contains(seat.heroId)) {
                result.add(seat.heroImg)
            }
        }

        return result
    }
}
