/*
 * Carries a shop record as plain values; all twelve fields are nullable and have no defaults, so
 * each must be passed, even as null.
 */
package com.sydafen.yz.bean

data class ShopInfoBean(
    val address: String?,
    val cityCode: String?,
    val code: String?,
    val customer: String?,
    val headImg: String?,
    val id: Int?,
    val name: String?,
    val notice: String?,
    val phone: String?,
    val users: List<User>?,
    val longitude:String?,
    val latitude:String?
)
