package com.sydafen.yz.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * An order of any kind (recharge, train seat, mall), as the order list and detail calls return it.
 * orderStatus: 0 awaiting payment, 1 paid, 2 cancelled, 3 refunded, 4 expired, 5 refunding.
 */
class OrderBean : Serializable {
    var id: Int? = null
    var outTradeNo: String? = null
    /**
     * Every field is nullable: a value absent from the reply stays null, orderStatus included.
     */
    var orderStatus: Int? = null
    var payType: String? = null
    var createTime: String? = null
    var payTime: String? = null
    /**
     * Amounts are BigDecimal so decimal prices stay exact.
     */
    var totalPrice: BigDecimal? = null
    var haveRefundPrice: BigDecimal? = null
    var phoneNumber: String? = null
    var shopName: String? = null
    var shopAddress: String? = null
    var shopHeadImg: String? = null
    var cityCode: String? = null
    var description: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var roleName: String? = null
    var roleHeadImg: String? = null
    var seats: List<Seat>? = null
    var writeOffFlag: Int? = null
}
