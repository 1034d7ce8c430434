/*
 * Holds one consume record with ten nullable fields; totalPrice is kept as text, not a number.
 */
package com.sydafen.yz.bean

data class UserConsumeBean(
    val cityCode: String?,
    val consumeTime: String?,
    val description: String?,
    val id: Int?,
    val outTradeNo: String?,
    val payType: Int?,
    val shopCode: String?,
    val status: Int?,
    val totalPrice: String?,
    val uuid: String?
)
