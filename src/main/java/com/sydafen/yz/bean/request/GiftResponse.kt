/*
 * Mutable holder for a gift's actor, id, count, shop and video, all nullable.
 */
package com.sydafen.yz.bean.request

class GiftResponse  {
    var actorId: Int? = null
    var giftId: Int? = null
    var num: Int? = null
    var actorShop: String? = null
    var giftVideo: String? = null
}
