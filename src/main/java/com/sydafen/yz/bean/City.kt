/*
 * Immutable record with five string fields and one integer field, overTopType.
 */
package com.sydafen.yz.bean

data class City(
    val code: String,
    val name: String,
    val overTopType: Int,
    val themeCode: String,
    val themeName: String,
    val url: String
)
