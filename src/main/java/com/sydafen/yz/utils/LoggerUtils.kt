package com.sydafen.yz.utils

import com.blankj.utilcode.util.LogUtils
import com.sydafen.yz.utils.extension.logEnabled

/**
 * Info logging, on only when logEnabled is set.
 */
object LoggerUtils {
    private const val TAG = "Log"

    fun i(msg: String) = i(TAG, msg)

    fun i(tag: String, msg: String) {
        // Nothing is logged unless logEnabled is set.
        if (logEnabled) LogUtils.iTag(tag, msg)
    }
}
