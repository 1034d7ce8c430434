/*
 * Mutable holder for an actor's shop, heat value and uuid, all nullable.
 */
package com.sydafen.yz.bean.request

class AppTipResponse  {
    var actorId: Int? = null
    var actorShop: String? = null
    var heatValue: Int? = null
    var uuid: String? = null

}
