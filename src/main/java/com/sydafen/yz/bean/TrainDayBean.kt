/*
 * Carries a day's date, status string and selectedHero value, with no logic.
 */
package com.sydafen.yz.bean

data class TrainDayBean(
    val trainDate: String,
    val trainStatus: String,
    val selectedHero: Int
)
