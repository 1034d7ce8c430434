/*
 * Validates mainland phone numbers and 18-character ID numbers: format regex first, then the
 * weighted mod-11 check character, then optionally an age of at least 18 from the embedded birth
 * date.
 */
package com.sydafen.yz.utils.extension

import java.time.LocalDate
import java.time.Period

fun String.isPhone(): Boolean {
    // Eleven digits: 1, then 3 to 9, then nine more.
    return this.matches("^1[3-9]\\d{9}$".toRegex())
}

/**
 * 判断中国18岁的
 * @param checkAge 是否检查年龄必须>=18岁
 */
fun String.isAdultChineseIdCardAge18(checkAge  : Boolean = true): Boolean {
    // 1. 校验18位格式
    val regex18 = "^\\d{17}[\\dXx]$".toRegex()
    if (!this.matches(regex18)) return false
    // 2. 校验校验码
    if (!verifyIdCardChecksum(this)) return false
    if(!checkAge) return true
    // 3. 提取出生日期
    return try {
        // Characters 7 to 14 hold yyyyMMdd; an impossible date such as month 13 throws and returns
        // false.
        val year =  Integer.parseInt(substring(6, 10))
        val month = Integer.parseInt(substring(10, 12))
        val day =   Integer.parseInt(substring(12, 14))
        val birthDate = LocalDate.of(year, month, day)

        // 4. 计算年龄是否≥18岁
        val today = LocalDate.now()
        // Only whole years count: one day before the eighteenth birthday gives 17.
        val age = Period.between(birthDate, today).years
        age >= 18
    } catch (e: Exception) {
        false
    }
}

/**
 * 校验身份证校验码
 */
private fun verifyIdCardChecksum(idCard: String): Boolean {
    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val checkCodes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

    // 计算前17位加权和
    var sum = 0
    for (i in 0 until 17) {
        // The caller's regex guarantees digits here, so toInt does not throw.
        val digit = idCard[i].toString().toInt()
        sum += digit * weights[i]
    }

    // 获取理论校验码
    val expectedCheckCode = checkCodes[sum % 11]

    // 对比第18位（忽略大小写）
    return idCard[17].uppercaseChar() == expectedCheckCode
}
