package com.sydafen.yz.utils

import android.os.SystemClock
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object TimeManager {
    private var hasSync = false
    @Volatile
    private var baseTimeMillis: Long = 0L           // NTP 时间戳（毫秒）
    private var baseElapsedRealtime: Long = 0L      // 对应的本地开机时间

    fun init() {
        if (hasSync) {
            return
        }
        // Set before the thread runs, so a failed NTP request is never retried in this process.
        hasSync = true
        Thread {
            val ntpTime = getNtpTime()
            if (ntpTime != null) {
                // Elapsed realtime is monotonic and unaffected by the user changing the wall
                // clock, so it anchors the offset. It is written before the volatile base time,
                // so a reader that sees the base time also sees its anchor.
                baseElapsedRealtime = SystemClock.elapsedRealtime()
                baseTimeMillis = ntpTime
            }
        }.start()
    }

    fun now(): Long {
        // Zero means no NTP result yet (or the request failed), so device time is used instead.
        return if (baseTimeMillis == 0L) {
            System.currentTimeMillis()
        } else {
            // Example: NTP 1,000,000 at elapsed 50,000; at elapsed 53,000 now() returns 1,003,000.
            val elapsed = SystemClock.elapsedRealtime() - baseElapsedRealtime
            baseTimeMillis + elapsed
        }
    }

    private fun getNtpTime(): Long? {
        return try {
            // SntpClient is a hidden framework class reached by reflection; any lookup or invoke
            // failure yields null.
            val client = Class.forName("android.net.SntpClient").newInstance()
            val requestTime = client.javaClass.getMethod("requestTime", String::class.java, Int::class.java)
            // 3000 is the request timeout in milliseconds, run on the background thread from
            // init().
            val success = requestTime.invoke(client, "ntp.aliyun.com", 3000) as Boolean
            if (success) {
                val getNtpTime = client.javaClass.getMethod("getNtpTime")
                getNtpTime.invoke(client) as Long
            } else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * @param startTimeStr 开始时间字符串，格式 ISO_LOCAL_DATE_TIME
     * @param nowMillis   当前时间的毫秒数（可选），为空时使用系统当前时间
     * @return 开始时间是否晚于当前时间 72 小时以上
     */
    fun isBefore72Hours(startTimeStr: String, nowMillis: Long?): Boolean {
        if (startTimeStr.isBlank()) return false
        val nowLong = nowMillis ?: System.currentTimeMillis()
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // Throws DateTimeParseException for non-ISO input; only blank strings are screened above.
        val startTime = LocalDateTime.parse(startTimeStr, formatter)
        val nowTime = Instant.ofEpochMilli(nowLong).atZone(ZoneId.systemDefault()).toLocalDateTime()
        LoggerUtils.i("NtpTimeUtil","startTime:$startTime,nowTime:$nowTime")
        // Strictly after: a start exactly 72 hours ahead returns false.
        return startTime.isAfter(nowTime.plusHours(72))
    }

    /**
     * @param startTimeStr 开始时间字符串，格式 ISO_LOCAL_DATE_TIME
     * @param nowMillis   当前时间的毫秒数（可选），为空时使用系统当前时间
     * @return 是否已超过开始时间 1 分钟
     */
    fun isExpired1Minute(startTimeStr: String, nowMillis: Long?): Boolean {
        val nowLong = nowMillis ?: System.currentTimeMillis()
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // No blank check here, so an empty string throws on parse.
        val startTime = LocalDateTime.parse(startTimeStr, formatter)
        val nowTime = Instant.ofEpochMilli(nowLong).atZone(ZoneId.systemDefault()).toLocalDateTime()
        // True only once now is strictly past start plus one minute, e.g. start 10:00 gives true
        // from 10:01:00.000001.
        return nowTime.isAfter(startTime.plusMinutes(1))
    }
}
