/*
 * Pair of nullable strings under the uppercase names HZ and YZ.
 */
package com.sydafen.yz.bean

data class OnLineBean(
    val HZ: String?,
    val YZ: String?
)
