/*
 * Process-wide map with no size limit from URL to parsed SVGAVideoEntity; a null URL is a valid
 * key.
 */
package com.sydafen.yz.weight.giftAnimation

import com.opensource.svgaplayer.SVGAVideoEntity

// SVGA 解析结果的内存缓存
object SVGACache {
    private val cache = HashMap<String?, SVGAVideoEntity>()

    fun get(url: String?): SVGAVideoEntity? = cache[url]

    fun put(url: String?, entity: SVGAVideoEntity) {
        cache[url] = entity
    }
}
