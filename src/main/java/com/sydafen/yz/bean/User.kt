/*
 * Holds ten user fields, all nullable, so absent values stay null; equality compares every field.
 */
package com.sydafen.yz.bean

data class User(
    val createTime: String?,
    val id: Int?,
    val inviteId: Int?,
    val userCity: String?,
    val userLastLogin: String?,
    val userName: String?,
    val userPhone: String?,
    val userSex: Int?,
    val userShop: String?,
    val userType: Int?
)
