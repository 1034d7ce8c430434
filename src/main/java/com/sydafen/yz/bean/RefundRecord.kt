/*
 * Mutable Serializable refund record; every field starts null until it is set.
 */
package com.sydafen.yz.bean

import java.io.Serializable
import java.math.BigDecimal

class RefundRecord: Serializable {
    var id: Int? = null
    var outTradeNo: String? = null
    var refundNo: String? = null
    var userId: String? = null
    /**
     * BigDecimal keeps the amount in exact decimal form.
     */
    var refundAmount: BigDecimal? = null
    var refundReason: String? = null
    var refundStatus: Int? = null
    var refundTime: String? = null
    var createTime: String? = null
}
