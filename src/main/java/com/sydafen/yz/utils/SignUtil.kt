/*
 * Produces a request signature: the non-null values plus the ticket are sorted in natural String
 * order, joined without separators, hashed with SHA-1 over the UTF-8 bytes and returned as
 * uppercase hex.
 */
package com.sydafen.yz.utils

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignUtil {

    /**
     * 将参数与 ticket 按字典序排序后拼接，做 SHA-1 并返回大写十六进制字符串
     *
     * @param values 签名参数，其中的 null 元素会被忽略
     * @param ticket 参与签名的 ticket
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun sign(values: List<String?>?, ticket: String): String {
        requireNotNull(values) { "values is null" }

        val list = values.filterNotNull().toMutableList()
        list.add(ticket)
        // Example: values ["b", null, "a"] with ticket "c" sort and join to "abc", whose 40-digit
        // hex digest is then uppercased.
        list.sort()

        return sha1(list.joinToString("")).uppercase()
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun sha1(input: String): String {
        val digest = MessageDigest
            .getInstance("SHA-1")
            .digest(input.toByteArray())

        return digest.joinToString("") { "%02x".format(it) }
    }
}
