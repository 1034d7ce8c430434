/*
 * WeChat Pay parameters as a data class; with no arguments, all strings are empty and totalPrice
 * is zero.
 */
package com.sydafen.yz.bean

data class WechatPayInfo(
    val appid: String = "",
    val nonceStr: String = "",
    val orderDesc: String = "",
    val outTradeNo: String = "",
    val paySign: String = "",
    val prepayId: String = "",
    val signType: String = "",
    val timeStamp: String = "",
    val totalPrice: Int = 0
)
