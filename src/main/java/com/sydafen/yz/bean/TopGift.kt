/*
 * Carries a gift entry as a Serializable value; every field has a default, and presentNum defaults
 * to zero rather than null.
 */
package com.sydafen.yz.bean

import java.io.Serializable

data class TopGift(
    val actorId: Int?=null,
    val giftId: Int?=null,
    val headImg: String?=null,
    val nickName: String?=null,
    val presentNum: Int = 0
) : Serializable
