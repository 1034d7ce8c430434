/*
 * Carries a user's heat value, level, profile fields and black gold amount, each of them nullable.
 */
package com.sydafen.yz.bean

import java.io.Serializable

data class Heat(
    val blackGold: Int?,
    val headImg: String?,
    val heatValue: Int?,
    val level: Int?,
    val nickName: String?,
    val phone: String?,
    val uuid: String?
) : Serializable
