/*
 * Signs request parameters by sorting them by key and adding a millisecond timestamp and a
 * dash-free UUID nonce. It joins all entries as key=value pairs with &, appends &key= and the
 * secret, and stores the lowercase MD5 hex of that text under sign. buildParams drops null values
 * to prepare a map, and the TreeMap extension passes it to sign.
 */
package com.sydafen.yz.net.sign

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import kotlin.text.Charsets

object ApiSignUtil {
    /**
     * 访问签名校验；
     *
     * 执行流程：
     *
     * 1. 组装时间戳参数(timestamp)和随机字符参数(nonce)
     *
     * 2. 拼接出参数字符串后，拼接秘钥(secretKey), 组成的字符串加密，组成参数
     *
     * 3. 组装结果参数
     */
    fun sign(params: Map<String, Any?>): MutableMap<String, Any?> {
        // TreeMap orders keys by natural String order, which the signed text depends on; the
        // caller's map itself is left unmodified.
        val browseMap = TreeMap<String, Any?>().apply { putAll(params) }
        browseMap[ApiSignConfig.TIMESTAMP] = System.currentTimeMillis()
        browseMap[ApiSignConfig.NONCE] = UUID.randomUUID().toString().replace("-", "")
        // The sign is computed before it is inserted, so it is excluded from its own input; for
        // {b=2, a=1} the hashed text is a=1&b=2&nonce=…&timestamp=…&key= followed by the secret.
        browseMap[ApiSignConfig.SIGN] = createSign(browseMap)
        return browseMap
    }

    private fun createSign(params: Map<String, Any?>): String {
        // 按照key的ASCII顺序 排序, 参数列表按照参数名ASCII码从小到大排序（字典序）后以URL键值对的形式[key1=value1&key2=value2…]
        val sign = StringBuilder()
        for ((index, entry) in params.entries.withIndex()) {
            if (index != 0) sign.append("&")
            // A null value is appended as the text null.
            sign.append(entry.key).append("=").append(entry.value)
        }
        sign.append("&key=${ApiSignConfig.SECRET_KEY}")
        return md5(sign.toString().toByteArray(Charsets.UTF_8))
    }

    fun md5(bytes: ByteArray): String {
        return try {
            with(MessageDigest.getInstance("MD5")) {
                reset()
                update(bytes)
                val hashHex = digest().fold(StringBuilder(32)) { sb, byte ->
                    val i = byte.toInt() and 0xFF
                    sb.apply {
                        if (i < 0x10) append('0')
                        append(i.toString(16).lowercase(Locale.ROOT))
                    }
                }
                hashHex.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // If MD5 is unavailable, the unhashed input text is returned in place of a digest.
            String(bytes)
        }

    }

    /**
     * 构建参数映射表 - 使用可变参数简化调用
     * @param pairs 包含键值对的变长参数，值可以为null
     * @return 返回非空值的TreeMap
     */
    inline fun buildParams(vararg pairs: Pair<String, Any?>): TreeMap<String, Any> =
        TreeMap<String, Any>().apply {
            pairs.forEach {
                it.second?.let { value ->
                    put(it.first, value)
                }
            }
        }

    /**
     * 对参数表进行签名
     */
    fun TreeMap<String, Any>.sign(): Map<String, Any?> = sign(this)

}
