/*
 * Receiver set through GiftAnimLayout.comboListener and stored on the small channel.
 */
package com.sydafen.yz.weight.giftAnimation

interface OnGiftComboListener {
    // comboCount: 连击次数
    fun onGiftCombo(gift: GiftAnim, comboCount: Int)
}
