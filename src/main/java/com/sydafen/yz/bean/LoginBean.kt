/*
 * Login result with nullable token info and user, plus a needEdit flag.
 */
package com.sydafen.yz.bean

data class LoginBean(
    val saTokenInfo: SaTokenInfo?,
    val wxUser: WxUser?,
    val needEdit: Boolean
)
