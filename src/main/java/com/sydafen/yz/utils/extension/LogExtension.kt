/*
 * Routes the String log extensions through a private dispatcher that maps each LEVEL to the
 * matching LogUtils tag call, with "Log" as the default tag.
 */
package com.sydafen.yz.utils.extension

import com.blankj.utilcode.util.LogUtils

/**
 * 日志工具类
 */
const val TAG = "Log"

/**
 * 标记 log 的输出是否开启
 */
var logEnabled = false // set it according to your building type

// 扩展函数

fun String.logV(tag: String = TAG) = log(LEVEL.V, tag, this)

fun String.logD(tag: String = TAG) = log(LEVEL.D, tag, this)

fun String.logI(tag: String = TAG) = log(LEVEL.I, tag, this)

fun String.logW(tag: String = TAG) = log(LEVEL.W, tag, this)

fun String.logE(tag: String = TAG) = log(LEVEL.E, tag, this)

// 具体实现
private fun log(level: LEVEL, tag: String, message: String?) {
    // Nothing is logged until logEnabled is set to true.
    if (!logEnabled) return

    // A null message is dropped silently.
    val text = message ?: return
    // REPORT has no branch of its own and falls through to info.
    when (level) {
        LEVEL.V -> LogUtils.vTag(tag, text)
        LEVEL.D -> LogUtils.dTag(tag, text)
        LEVEL.I -> LogUtils.iTag(tag, text)
        LEVEL.W -> LogUtils.wTag(tag, text)
        LEVEL.E -> {
            LogUtils.eTag(tag, text)
        }

        else -> LogUtils.iTag(tag, text)
    }

}
