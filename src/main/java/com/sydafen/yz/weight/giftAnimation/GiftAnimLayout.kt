/*
 * Hosts a small-gift channel and a big-gift channel stacked in one FrameLayout, and routes each
 * gift by its type. The listener properties hold no state of their own: each reads and writes
 * straight through to its channel's field. resetCount forwards to both channels.
 */
package com.sydafen.yz.weight.giftAnimation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.net.MalformedURLException
import java.security.NoSuchAlgorithmException

class GiftAnimLayout @JvmOverloads @Throws(MalformedURLException::class, NoSuchAlgorithmException::class) constructor(
    context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {


    // ====================== 公共内部变量 ======================

    private val bigChannel: BigGiftChannel
    private val smallChannel: SmallGiftChannel

    // ====================== 初始化（只写一次） ======================
    init {
        // 初始化大型
        bigChannel = BigGiftChannel(context)

        // 初始化小型
        smallChannel = SmallGiftChannel(context)

        // 添加到容器（顺序：小礼物在下，大礼物在上，可按需调整）
        addView(smallChannel)
        // Added after the small channel, so FrameLayout draws big gifts above small ones.
        addView(bigChannel)
    }

    // 小礼物回调接口
    var comboListener: OnGiftComboListener?
        get() = smallChannel.comboListener
        set(value) {
            smallChannel.comboListener = value
        }

    // 小队列清空回调
    var queueEmptyListener: OnSmallGiftQueueEmptyListener?
        get() = smallChannel.queueEmptyListener
        set(value) {
            smallChannel.queueEmptyListener = value
        }

    // 大礼物回调接口
    var bigComboListener: OnBigGiftPlayListener?
        get() = bigChannel.playListener
        set(value) {
            bigChannel.playListener = value
        }

    // ====================== 统一对外API ======================
    // 添加礼物：自动分发到对应通道
    fun addGift(gift: GiftAnim) {
        // A new GiftType value needs its own branch here to reach a channel.
        when (gift.type) {
            GiftType.BIG -> bigChannel.addGift(gift)   // 大礼物 -> 大通道
            GiftType.SMALL -> smallChannel.addGift(gift) // 小礼物 -> 小通道
        }
    }

    // 重置连击
    fun resetCount() {
        bigChannel.resetCount()
        smallChannel.resetCount()
    }
}
