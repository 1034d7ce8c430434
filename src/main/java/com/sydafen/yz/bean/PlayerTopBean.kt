/*
 * Holds a player's profile and totals; level defaults to 0, and only totalPrice can be reassigned.
 */
package com.sydafen.yz.bean

data class PlayerTopBean(
    val blackGold: Int?,
    val cityCode: String?,
    val headImg: String?,
    val id: Int?,
    val level: Int = 0,
    val nickName: String?,
    val shopCode: String?,
    val totalMonth: Int?,
    var totalPrice: Double?,
    val totalYear: Int?,
    val uuid: String?
)
