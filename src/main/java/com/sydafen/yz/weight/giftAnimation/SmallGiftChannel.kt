/*
 * Keeps a running combo count for consecutive gifts with the same id. Gifts play one after another
 * in a single SmallGiftSlot, and any gift that arrives while the slot is busy is queued. Each
 * finished play takes the next gift from the queue; an empty queue fires queueEmptyListener.
 */
package com.sydafen.yz.weight.giftAnimation

import android.content.Context
import android.widget.FrameLayout
import com.sydafen.yz.utils.AppConfig
import java.util.LinkedList
import java.util.Queue

/**
 * 小礼物管理器: counts combos per gift and plays the queued gifts one at a time in a SmallGiftSlot.
 */
class SmallGiftChannel(context: Context) : FrameLayout(context) {
    private val slot = SmallGiftSlot(context).also {
        it.visibility = GONE
        addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val queue: Queue<GiftAnim> = LinkedList()

    private var currentGiftId: Int? = null
    private var comboCount = 0
    var comboListener: OnGiftComboListener? = null
    var queueEmptyListener: OnSmallGiftQueueEmptyListener? = null

    fun addGift(gift: GiftAnim) {
        // Example: gift 5 ×3 then gift 5 ×2 reports combos of 3, then 5. A gift 7 ×1 in between
        // restarts the count at 1. A null num counts as 1.
        if (gift.giftId == currentGiftId) comboCount += (gift.num ?: 1) else {
            currentGiftId = gift.giftId
            comboCount = (gift.num ?: 1)
        }
        comboListener?.onGiftCombo(gift, comboCount)
        // With effects off, the combo is still reported, but the gift is neither played nor
        // queued.
        if (AppConfig.IS_EFFECT) if (slot.isPlaying) queue.offer(gift) else playGift(gift)
    }

    private fun playGift(gift: GiftAnim) {
        slot.play(gift) {
            if (queue.isNotEmpty()) playGift(queue.poll()!!) else queueEmptyListener?.onQueueEmpty()
        }
    }

    fun resetCount() {
        comboCount = 0
        currentGiftId = null
    }
}
