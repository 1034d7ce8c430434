/*
 * Mutable recharge option; callers can change the image resource and the select and last flags.
 */
package com.sydafen.yz.bean

class RechargeBean {
    // 充值金额 id 按钮图片
    var id:Int? = null
        private set
    var resId:Int? = null
    var amount:Double? = null
        private set
    var select:Boolean = false
    var last:Boolean = false


}
