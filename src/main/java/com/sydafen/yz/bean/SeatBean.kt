/*
 * Seat record with non-null fields plus level; selected is its only var, and because data-class
 * equals and hashCode include it, changing selected changes equality.
 */
package com.sydafen.yz.bean

import java.math.BigDecimal

data class SeatBean(
    val heroId: Int,
    val heroImg: String,
    val heroName: String,
    val heroSex: Int,
    val level: Int,
    val outTradeNo: String,
    val purpleGold: Int,
    val seatPrice: BigDecimal,
    val seatStatus: Int,
    val userHeadImg: String,
    val userNickName: String,
    val userPhone: String,
    val userSex: Int,
    val uuid: String,
    var selected: Int
)
