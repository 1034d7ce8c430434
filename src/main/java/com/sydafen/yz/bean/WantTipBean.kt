/*
 * Mutable holder for one entry's actor images, role, shop, sex, heat and selections; every field
 * is nullable except isSelect.
 */
package com.sydafen.yz.bean

class WantTipBean {
    var actorImg1: String? = null
    var actorImg2: String? = null
    var actorImg3: Any? = null
    var actorRole: String? = null
    var actorShop: String? = null
    var headImg: String? = null
    var id: Int? = null
    var name: String? = null
    var roleId: Int? = null
    var saleFlag: Int? = null
    var selectRole: String? = null
    var sex: Int? = null
    var isTop: Int? = null
    var total: Any? = null
    var selectRoles: List<SelectRole>? = null
    var heatValue: Int? = null
    /**
     * Starts as false rather than null.
     */
    var isSelect: Boolean = false
}
