/*
 * Shared debounce state for clickDelay: default interval, last clicked view's hash, last fire
 * time.
 */
package com.sydafen.yz.utils.extension

object ClickView {
    /**
     * 点击事件的点击时间间隔
     */
    var SPACE_TIME = 700L

    /**
     * 控件的哈希 确保是同一个控件
     */
    var hash = 0

    /**
     * 上一次点击事件的时间
     */
    var lastClickTime: Long = 0
}
