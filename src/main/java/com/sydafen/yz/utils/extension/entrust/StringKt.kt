@file:JvmName("StringKt")

package com.sydafen.yz.utils.extension.entrust

/**
 * The whole string must match: eleven digits, a leading 1, then a digit from 3 to 9.
 */
fun String.isPhone(): Boolean {
    return Regex(
        "^1[3-9]\\d{9}$"
    ).matches(this)
}
