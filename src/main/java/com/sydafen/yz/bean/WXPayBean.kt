/*
 * Pairs an outTradeNo with its payResult text; either may be null.
 */
package com.sydafen.yz.bean

data class WXPayBean(
    val outTradeNo: String?,
    val payResult: String?
)
