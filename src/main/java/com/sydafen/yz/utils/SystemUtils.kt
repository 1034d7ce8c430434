package com.sydafen.yz.utils

import android.os.Build
import com.sydafen.yz.BuildConfig

object SystemUtils {
    /** The headers that every request carries: app version, platform and device. */
    fun getSystemParams(): Map<String, String> = mapOf(
        "version" to BuildConfig.VERSION_NAME,
        "platform" to "android",
        "osVersion" to Build.VERSION.RELEASE.orEmpty(),
        "model" to Build.MODEL.orEmpty(),
    )
}
