/*
 * Holds one seat's status, hero and occupant details as mutable properties, and is Serializable so
 * Java serialization can write it whole; every property starts null except purpleGold, which
 * starts at 0.
 */
package com.sydafen.yz.bean

import java.io.Serializable
import java.math.BigDecimal

class Seat : Serializable{
    var outTradeNo: String? = null
    var purpleGold: Int =0
    var seatStatus: Int? =null
    var uuid: String? =null
    var heroId: Int? =null
    var heroImg: String? =null
    var heroName: String? =null
    var heroSex: Int? =null
    var seatPrice: BigDecimal? =null
    var userHeadImg: String? =null
    var userNickName: String? =null
    var userPhone: String? =null
    var userSex: Int? =null
}
