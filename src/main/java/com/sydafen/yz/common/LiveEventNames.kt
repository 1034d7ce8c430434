/*
 * Holds event name strings for a balance refresh and for scatter recharge and training order
 * changes; each value is the lowercase form of its constant's name.
 */
package com.sydafen.yz.common

object LiveEventNames {

    /**
     * 刷新用户余额
     */
    const val REFRESH_USER_BALANCE = "refresh_user_balance"

    /**
     * 碎片充值 订单状态变化
     */
    const val SCATTER_RECHARGE_ORDER_STATUS_CHANGE = "scatter_recharge_order_status_change"


    /**
     * 碎片训练 订单状态变化
     */
    const val SCATTER_TRAIN_ORDER_STATUS_CHANGE = "scatter_train_order_status_change"

    /**
     * 创建碎片训练 成功
     */
    const val CREATE_SCATTER_TRAIN_SUCCESS = "create_scatter_train_success"
}
