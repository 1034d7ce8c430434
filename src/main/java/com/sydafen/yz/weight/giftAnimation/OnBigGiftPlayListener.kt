/*
 * Receiver set through GiftAnimLayout.bigComboListener and stored on the big channel.
 */
package com.sydafen.yz.weight.giftAnimation

interface OnBigGiftPlayListener {
    // 大礼物播放回调
    fun onGiftPlay(gift: GiftAnim, playCount: Int, totalQueued: Int)
    // 队列全部播放完毕
    fun onAllComplete()
}
