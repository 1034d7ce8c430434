/*
 * Mutable holder pairing a city code with a uuid, both nullable.
 */
package com.sydafen.yz.bean.request

class UserBalanceResponse  {
    var cityCode: String? = null
    var uuid: String? = null
}
