/*
 * Member profile record with no nullable fields and no defaults, so every value must be supplied;
 * consumption totals and thresholds are Double, while previousConsume is a String.
 */
package com.sydafen.yz.bean

data class MemberInfoBean(
    val city: City,
    val cityCode: String,
    val consumeTotal: Double,
    val headImg: String,
    val heatValue: Int,
    val id: Int,
    val level: Int,
    val lightDownTime: String,
    val lightUp: Int,
    val monthImg: String,
    val nextLevelConsume: Double,
    val nickName: String,
    val periodConsume: Double,
    val periodStartTime: String,
    val preHeatValue: Int,
    val preRanking: Int,
    val previousConsume: String,
    val publishDate: String,
    val purpleGold: Int,
    val ranking: Int,
    val uuid: String
)
