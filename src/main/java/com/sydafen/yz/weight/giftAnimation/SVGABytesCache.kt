/*
 * Process-wide store of up to ten byte arrays keyed by URL; when full, put drops the
 * earliest-inserted key first, even when replacing.
 */
package com.sydafen.yz.weight.giftAnimation

import java.util.LinkedHashMap

object SVGABytesCache {
    private val cache = LinkedHashMap<String, ByteArray>()
    private val maxSize = 10

    fun get(url: String): ByteArray? = cache[url]

    fun put(url: String, bytes: ByteArray) {
        if (cache.size >= maxSize) {
            val first = cache.keys.first()
            cache.remove(first)
        }
        cache[url] = bytes
    }

    fun clear() = cache.clear()
}
