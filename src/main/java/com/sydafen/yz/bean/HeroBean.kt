/*
 * Hero record with a mutable selected flag, where 1 marks a chosen hero; the two helpers gather
 * the heroIds of chosen heroes.
 */
package com.sydafen.yz.bean

data class HeroBean(
    val cityCode: String = "",
    val description: String = "",
    val heroId: Int = 0,
    val img: String = "",
    val name: String = "",
    var selected: Int = 0,
    val sex: Int = 0,
    val uuid: String = ""
)

/**
 * Ids 3 and 7 give "3,7"; if no hero is chosen, this returns null.
 */
fun List<HeroBean>.selectedIds(): String? {
    return filter { it.selected == 1 }
        .map { it.heroId }
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}

fun List<HeroBean>.selectedIdList(): List<Int> {
    return filter { it.selected == 1 }
        .map { it.heroId }
        .takeIf { it.isNotEmpty() } ?: emptyList()
}
