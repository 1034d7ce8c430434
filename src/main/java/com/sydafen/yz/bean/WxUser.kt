/*
 * Nullable user profile record; only certName, certNo, cityCode and faceUrl are var and can change
 * after construction.
 */
package com.sydafen.yz.bean

/**
 * No parameter has a default, so every argument must be passed, even as null.
 */
data class WxUser(
    val certCode: Any?,
    var certName: String?,
    var certNo: String?,
    var cityCode: String?,
    val createTime: String?,
    var faceUrl: Any?,
    val freeHeat: Int?,
    val headImg: String?,
    val heatValue: Int?,
    val id: Int?,
    val needEdit: Boolean?,
    val lastLoginTime: String?,
    val nickName: String?,
    val phoneNumber: String?,
    val sex: Int?,
    val unionId: Any?,
    val uuid: String?,
    val openId: String?,
    val wxId: String?
)
