/*
 * Immutable value holder for three non-null strings; isBlack is kept as a String, not a Boolean.
 */
package com.sydafen.yz.bean

data class CancelWxUserBean(
    val balance: String,
    val isBlack: String,
    val order: String
)
