/*
 * Pairs an ActorTopBean with a type string and an index; groupIndex is -1 when the caller does not
 * supply it.
 */
package com.sydafen.yz.bean

data class FindResult(
    val type: String,
    val groupIndex: Int = -1,
    val index: Int,
    val bean: ActorTopBean
)
