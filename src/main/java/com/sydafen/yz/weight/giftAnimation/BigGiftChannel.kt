/*
 * Plays big-gift VAP effects one at a time through an AnimView that fills this layout. Gifts
 * arriving during playback wait in a FIFO queue. A finished or failed effect starts the next
 * queued gift, and an empty queue triggers onAllComplete. It also keeps a running count of
 * consecutive gifts with the same id for the listener.
 */
package com.sydafen.yz.weight.giftAnimation

import android.content.Context
import android.widget.FrameLayout

import com.tencent.qgame.animplayer.AnimView
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.GiftEffectPlayer

import java.util.LinkedList
import java.util.Queue

/**
 * 大礼物管理器
 */

class BigGiftChannel(context: Context) : FrameLayout(context) { //大礼物（VAP逻辑）
    private val animView = AnimView(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
    private val effectPlayer = GiftEffectPlayer(animView)
    private val queue: Queue<GiftAnim> = LinkedList()
    private var isPlaying = false

    // 内部逻辑
    private var currentGiftId: Int? = null
    private var playCount = 0
    var playListener: OnBigGiftPlayListener? = null

    fun addGift(gift: GiftAnim) { //播放大礼物
        // For example, the same id sent with num 2 and then 3 gives 5. A new id restarts the
        // count, and a null num counts as 1.
        if (gift.giftId == currentGiftId) playCount += (gift.num ?: 1) else {
            currentGiftId = gift.giftId
            playCount = (gift.num ?: 1)
        }
        // The listener is notified before queuing, even when effects are turned off.
        playListener?.onGiftPlay(gift, playCount, queue.size)
        // With AppConfig.IS_EFFECT false the gift is neither played nor queued.
        if (AppConfig.IS_EFFECT) if (isPlaying) queue.offer(gift) else playGift(gift)
    }

    private fun playGift(gift: GiftAnim) {
        isPlaying = true
        effectPlayer.play(
            gift.vapUrl ?: "",
            {},
            {
                    // 播放完成：继续播放队列中的下一个
                    isPlaying = false
                    // Completion chains straight into the next queued gift, so isPlaying stays
                    // true in effect until the queue drains.
                    if (queue.isNotEmpty()) playGift(queue.poll()) else playListener?.onAllComplete()
            },
            {// 播放失败：继续下一个，队列为空时清零计数
                isPlaying = false
                if (queue.isNotEmpty()) {
                    playGift(queue.poll())
                } else {
                    playCount = 0
                    playListener?.onAllComplete()
                }
            }
        )
    }

    fun resetCount() { playCount = 0 }

    fun clearQueue() {  // 仅清空队列，不碰视图
        queue.clear()
    }

    /**
     * Unlike clearQueue, this also stops the current effect and resets the play state and the
     * count.
     */
    fun stopPlay() {
        queue.clear()
        effectPlayer.stopPlay()
        isPlaying = false
        playCount = 0
    }
}
