package com.sydafen.yz.bean

/**
 * 用户角色筛选实体类
 */
data class SelectRole(
    val id: Int?,
    val name: String?,
)
