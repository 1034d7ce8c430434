/*
 * Immutable holder of login and token state; every field is nullable, and tag accepts any type.
 */
package com.sydafen.yz.bean

data class SaTokenInfo(
    val isLogin: Boolean?,
    val loginDeviceType: String?,
    val loginId: String?,
    val loginType: String?,
    val sessionTimeout: Int?,
    val tag: Any?,
    val tokenActiveTimeout: Int?,
    val tokenName: String?,
    val tokenSessionTimeout: Int?,
    val tokenTimeout: Int?,
    val tokenValue: String?
)
