/*
 * Increments the request counter after a response comes back; a call whose proceed throws is never
 * counted.
 */
package com.sydafen.yz.net.interceptor

import com.sydafen.yz.weight.RequestCounter
import okhttp3.Interceptor
import okhttp3.Response

class CountingInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // 请求完成后计数
        RequestCounter.increase() // 增加请求计数
        return response
    }
}
