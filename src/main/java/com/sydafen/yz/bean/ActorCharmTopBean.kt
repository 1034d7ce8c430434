/*
 * Holds an actor's entry with profile images, heat value and heat list, roles and shop codes;
 * every field is nullable.
 */
package com.sydafen.yz.bean

data class ActorCharmTopBean(
    val actorHead: String?,
    val actorId: Int?,
    val actorImg1: String?,
    val actorImg2: String?,
    val actorImg3: String?,
    val actorName: String?,
    val actorRole: String?,
    val cityCode: String?,
    val heatValue: Int?,
    val heatList: List<Heat>?,
    val selectRoles: List<SelectRole>?,
    val shopCode: String?
)
