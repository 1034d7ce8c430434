/*
 * Rebuilds each outgoing request so its headers are exactly the system parameters plus a token
 * header, then passes it down the chain.
 */
package com.sydafen.yz.net.interceptor

import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.SystemUtils
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 将系统公共参数和 token 作为请求头添加到每个请求中
 */
class AccessTokenInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 公共请求头
        val headerMap: MutableMap<String, String> = HashMap()
        // System parameters go in before the token, so a system parameter named token would be
        // overwritten.
        headerMap.putAll(SystemUtils.getSystemParams())
        // A missing token is sent as an empty token header rather than omitted.
        headerMap["token"] = SpUtil.getToken() ?: ""

        // 收集表单参数和查询参数
        val signMap = HashMap<String, Any>()
        val body = request.body
        if (body is FormBody) {
            //如果请求里面有post参数就执行if，而get没有所以不会执行
            val count = body.size
            if (count > 0) {
                for (i in 0 until count) {
                    signMap[body.name(i)] = body.value(i)
                }
            }
        }
        val url = request.url
        val querySize = url.querySize
        if (querySize > 0) {
            for (i in 0 until querySize) {
                val paramName = url.queryParameterName(i)
                var paramValue = url.queryParameterValue(i)
                if (paramValue == null) {
                    paramValue = ""
                }
                signMap[paramName] = paramValue
            }
        }

        // headers() replaces the whole header set, so any header the request already carried is
        // dropped.
        request = request.newBuilder()
            .headers(headerMap.toHeaders())
            .url(request.url.newBuilder().build()).build()

        return chain.proceed(request)
    }
}
