/*
 * Stores the logged-in user, shop info, token and several flags in one SharedPreferences file
 * through SPUtils. Beans are saved as Gson JSON text and parsed back, giving null when the key is
 * missing or the text can't be parsed. isLogin and getUuid are worked out from the stored token
 * and user. logout clears only the token and user, so shop info and the flags stay.
 */
package com.sydafen.yz.utils

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.WxUser

/**
 * @description sharedPreferences操作类
 */
object SpUtil {
    // 单例gson对象
    private val gson: Gson by lazy {
        // Built lazily on the first save or read, then shared by every bean conversion.
        Gson()
    }

    // 单例SPUtils对象
    private val sp: SPUtils by lazy {
        SPUtils.getInstance("SP_NAME")
    }

    /**
     * 登录用户信息保存
     */
    fun saveLoginBean(bean: WxUser?) {
        // A null bean is written as the JSON text null, which reads back as a null bean.
        val json = gson.toJson(bean)
        sp.put("USER", json)
    }
    fun saveShopInfoBean(bean: ShopInfoBean?) {
        val json = gson.toJson(bean)
        sp.put("SHOP_INFO", json)
    }
    // 获取商户信息
    fun getShopInfoBean(): ShopInfoBean? {
        // A missing key returns null before parsing, and any Gson failure is caught and also
        // returns null, so callers see a null bean, never an exception.
        val json = sp.getString("SHOP_INFO", null) ?: return null
        return try {
            gson.fromJson<ShopInfoBean>(json, ShopInfoBean::class.java)
        } catch (_: Throwable) {
            null
        }
    }
    // 获取登录用户信息
    fun getLoginBean(): WxUser? {
        val json = sp.getString("USER", null) ?: return null
        return try {
            gson.fromJson<WxUser>(json, WxUser::class.java)
        } catch (_: Throwable) {
            null
        }
    }
    // 获取登录用户uuid
    fun getUuid(): String? {
        return getLoginBean()?.uuid
    }
    /**
     * token操作相关
     */
    fun saveToken(token: String?) {
        sp.put("TOKEN", token)
    }
    fun getToken(): String? = try {
        sp.getString("TOKEN")
    } catch (_: Throwable) {
        null
    }
    /**
     * 是否已登录
     */
    fun isLogin(): Boolean {
        // A null token and an empty token both count as logged out.
        return getToken()?.isNotEmpty() == true
    }
    /**
     * 用户是否第一次进入应用
     */
    fun saveFirst(isFirst: Boolean) {
        sp.put("IS_FIRST", isFirst)
    }
    /**
     * Defaults to true while the key has never been saved, so a fresh install counts as a first
     * entry until saveFirst(false).
     */
    fun isFirst(): Boolean = sp.getBoolean("IS_FIRST", true)
    /**
     * 当前是否生效
     */
    fun putEffectStatus(isEffect: Boolean) {
        sp.put("IS_EFFECT", isEffect)
        // Also sets the in-memory AppConfig flag; isEffect reads only the stored value and
        // defaults to true.
        AppConfig.IS_EFFECT = isEffect
    }
    fun isEffect(): Boolean = sp.getBoolean("IS_EFFECT", true)
    // 注销
    fun logout() {
        sp.remove("TOKEN")
        sp.remove("USER")
    }
    /**
     * 标记是否显示角标
     */
    fun putShowBadge(bool: Boolean) {
        sp.put("SHOW_BADGE", bool)
    }
    /**
     * Defaults to false when never set.
     */
    fun isShowBadge() : Boolean = sp.getBoolean("SHOW_BADGE",false)
}
