/*
 * Holds an actor's gifts, level and scores; level defaults to 1 and scores to 0 when omitted.
 */
package com.sydafen.yz.bean

data class ActorGiftWallBean(
    val actorId: Int?,
    val actorShop: String?,
    val classicalScore: Int = 0,
    val giftList: List<Gift>?,
    val id: Int?,
    val level: Int = 1,
    val nextLevelScore: Int = 0,
    val totalMonth: Int?,
    val totalYear: Int?
)
