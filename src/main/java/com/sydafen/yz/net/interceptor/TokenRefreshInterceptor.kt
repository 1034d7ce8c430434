/*
 * Stores a response's refreshToken header value through SpUtil.saveToken, skipping null or empty
 * values, and returns the response unchanged.
 */
package com.sydafen.yz.net.interceptor

import com.sydafen.yz.utils.SpUtil
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // 检查响应头中是否有新的token
        val newToken = response.header("refreshToken")
        // 如果有新的token，更新本地存储的token
        if (!newToken.isNullOrEmpty()) {
            SpUtil.saveToken(newToken)
        }
        return response
    }
}
