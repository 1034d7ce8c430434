/*
 * Holds process-wide mutable settings in one singleton object; any caller may reassign them, and
 * readers see whatever value was written last.
 */
package com.sydafen.yz.utils

import com.sydafen.yz.bean.ThemeBean

/**
 *    desc   : app内配置类
 */

object AppConfig {
    const val VIP_PATH: String = "/vip/"

    var isVip: Boolean = false

    var theme: ThemeBean? = null

    var cityMap: Map<String, String> = LinkedHashMap()

    var multiple: Int = 1

    var secondPath: String = "/api/"
    var testSecondPath: String = "/"

    var cityCode: String? = "hangzhou"

    var IS_EFFECT: Boolean = true

    fun getCityKey(targetValue: String): String? {
        // Linear scan: if several cities share targetValue, the first entry in cityMap's iteration
        // order wins; if none matches, the result is null.
        return cityMap.entries.firstOrNull { it.value == targetValue }?.key
    }

    fun <K, V> Map<K, V>.getKey(value: V): K? {
        return entries.firstOrNull { it.value == value }?.key
    }
}
