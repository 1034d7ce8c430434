package com.sydafen.yz.bean

/**
 * Annotation：约战下单实体
 */
data class ScatterOrderBean(
    val appId: String?,
    val code: String?,
    val outTradeNo: String?,
    val payMessage: String?,
    val payInfo: String?,
    val paySuccess: Boolean?,
    val payType: String?,
    val wechatPayInfo: WechatPayInfo,
)
