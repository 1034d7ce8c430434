/*
 * Holds an actor's heat entry; only totalHeat is var, so it can change after construction.
 */
package com.sydafen.yz.bean

data class ActorTopBean(
    val actorHead: String?,
    val actorId: Int?,
    val actorName: String?,
    val actorRole: String?,
    val cityCode: String?,
    val heatList: List<Heat>?,
    val selectRoles: List<SelectRole>?,
    val shopCode: String?,
    var totalHeat: Int?
)
