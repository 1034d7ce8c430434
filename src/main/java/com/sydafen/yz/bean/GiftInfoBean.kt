/*
 * Holds a gift's details with an integer price, a list of integers and an isSelect flag that can
 * change after construction.
 */
package com.sydafen.yz.bean

import java.io.Serializable

data class GiftInfoBean(
    val classicalScore: Int?,
    val delFlag: Int?,
    val giftImg: String?,
    val giftName: String?,
    val giftPrice: Int?,
    val giftVideo: String?,
    val id: Int?,
    val numList: List<Int>?,
    val saleFlag: Int?,
    var isSelect: Boolean = false
):Serializable
