/*
 * Receiver set through GiftAnimLayout.queueEmptyListener and stored on the small channel.
 */
package com.sydafen.yz.weight.giftAnimation

// 小礼物队列播完回调
interface OnSmallGiftQueueEmptyListener {
    fun onQueueEmpty()
}
