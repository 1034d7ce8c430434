/*
 * Severity levels for the String log extensions; REPORT logs at info.
 */
package com.sydafen.yz.utils.extension

/**
 * 日志级别
 */
internal enum class LEVEL {
    V, D, I, W, E, REPORT
}
