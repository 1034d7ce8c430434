package com.sydafen.yz.bean

/**
 * 礼物数量
 */
data class GiftCount(val count: Int, var isSelect: Boolean = false)
