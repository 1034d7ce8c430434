/*
 * Holds balance fields: balance and freeHeat default to zero, while diamond and freezeDiamond must
 * be non-null BigDecimal values.
 */
package com.sydafen.yz.bean

import java.math.BigDecimal

data class UserBalanceBean(
    val balance: Double = 0.0,
    val blackGold: Int?,
    val cityCode: String?,
    val diamond: BigDecimal,
    val freezeDiamond: BigDecimal,
    val freeHeat: Int = 0,
    val id: Int?,
    val robFlag: Int?,
    val uuid: String?
)
