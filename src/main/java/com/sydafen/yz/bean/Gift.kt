/*
 * Holds one gift's score, ids, image and video, its price as text, an owned count that defaults to
 * 0, and a list of TopGift entries.
 */
package com.sydafen.yz.bean

import java.io.Serializable

data class Gift(
    val classicalScore: Int?,
    val classicalTotalId: Int?,
    val giftId: Int?,
    val giftImg: String?,
    val giftName: String?,
    val giftPrice: String?,
    val giftVideo: String?,
    // 默认为0
    val haveNum: Int = 0,
    val topList: List<TopGift>?
) : Serializable
