/*
 * Carries a theme record whose fields are all non-null, with no defaults.
 */
package com.sydafen.yz.bean

data class ThemeBean(
    val id: Int,
    val name: String,
    val code: String,
    val status: Int,
    val cssStyle: Int
)
