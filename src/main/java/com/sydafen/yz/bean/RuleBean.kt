/*
 * Immutable setting record pairing a key and a name with a value.
 */
package com.sydafen.yz.bean

data class RuleBean(
    val id: Int?,
    val settingKey: String?,
    val settingName: String?,
    val settingValue: String?
)
