/*
 * Builds and caches Retrofit instances keyed by base URL. Each one uses an OkHttpClient built from
 * a single shared builder, which adds header, logging, Chucker, token-refresh and counting
 * interceptors, a persistent cookie jar and timeouts. init records the default URL and caches its
 * instance. get() throws unless init ran first, and get(url) creates and caches an instance on
 * demand.
 */
package com.sydafen.yz.net

import com.blankj.utilcode.util.Utils
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.sydafen.yz.net.interceptor.AccessTokenInterceptor
import com.sydafen.yz.net.interceptor.CountingInterceptor
import com.sydafen.yz.net.interceptor.LogInterceptor
import com.sydafen.yz.net.interceptor.TokenRefreshInterceptor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private var baseUrl: String? = null
    /**
     * The value is in seconds and is read only once, when the builder below is set up, so
     * assigning it later leaves timeouts unchanged.
     */
    @JvmField
    var DEFAULT_TIME_OUT = 60
    private val retrofitMap = ConcurrentHashMap<String, Retrofit>()

    // 使用懒加载创建 OkHttpClient
    val okHttpClient: OkHttpClient by lazy {
        // This client is created on first access with OkHttp defaults and has none of the
        // interceptors, cookies or timeouts configured below.
        OkHttpClient()
    }

    /**
     * Interceptors run in the order they are added, so headers are set first and the counting
     * interceptor sits closest to the network.
     */
    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(AccessTokenInterceptor()).apply {
            addInterceptor(LogInterceptor())
            addInterceptor(ChuckerInterceptor(Utils.getApp()))
            addInterceptor(TokenRefreshInterceptor())

            // 添加计数拦截器，用于跟踪请求数量
            addInterceptor(CountingInterceptor())

            cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(Utils.getApp())
                )
            )
        }
        .connectTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.SECONDS)

    /**
     * Each call builds a fresh OkHttpClient from the shared builder, so every cached Retrofit has
     * its own client with identical settings.
     */
    private fun createRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpBuilder.build())
            .build()
    }

    /**
     * 设置 retrofit 的 baseurl
     */
    @JvmStatic
    fun init(url: String) {
        baseUrl = url
        // Calling init again with an already cached URL only switches the default and keeps the
        // existing instance.
        if (!retrofitMap.containsKey(url)) {
            retrofitMap[url] = createRetrofit(url)
        }
    }

    /**
     * 获取默认 baseurl 对应的 Retrofit
     */
    @JvmStatic
    fun get(): Retrofit {
        val baseUrl = baseUrl ?: throw RuntimeException("BASE_URL为空")
        return retrofitMap[baseUrl] ?: throw RuntimeException("Retrofit 未初始化")
    }

    @JvmStatic
    fun get(url: String): Retrofit {
        return retrofitMap[url] ?: createRetrofit(url).also { retrofitMap[url] = it }
    }
}
