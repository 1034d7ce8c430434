package com.sydafen.yz.weight.giftAnimation

/**
 * Picks the channel in GiftAnimLayout.addGift.
 */
enum class GiftType {
    BIG,   // 大礼物
    SMALL  // 小礼物
}
