/*
 * All nine fields are nullable Strings with no defaults, so callers must pass each one, even as
 * null, and null-check each before use.
 */
package com.sydafen.yz.bean

data class CreateRechargeBean(
    val appid: String?,
    val nonceStr: String?,
    val code: String?,
    val outTradeNo: String?,
    val paySign: String?,
    val payInfo: String?,
    val prepayId: String?,
    val signType: String?,
    val timeStamp: String?
)
