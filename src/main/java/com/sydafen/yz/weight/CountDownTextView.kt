/*
 * Shows a fixed prefix, three boxed hour, minute and second fields and a fixed suffix in one row,
 * counting down to the moment intervalMillis after an order's creation time. start parses the
 * time, replaces any running timer and either finishes at once or runs a one-second CountDownTimer
 * that rewrites the three fields. The finish listener fires when the time has already passed or
 * the timer ends; stop, also called on detach, cancels without calling it.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sydafen.yz.R
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * 倒计时组件
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var timer: CountDownTimer? = null
    private var onFinishListener: (() -> Unit)? = null

    // 子控件
    private val tvPrefix: TextView
    private val tvHour: TextView
    private val tvMin: TextView
    private val tvSec: TextView
    private val tvSuffix: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // 默认文本
        tvPrefix = createNormalText("还剩 ")
        tvHour = createTimeBlock()
        val tvHourSuffix = createNormalText(":")
        tvMin = createTimeBlock()
        val tvMinSuffix = createNormalText(":")
        tvSec = createTimeBlock()
        tvSuffix = createNormalText(" 订单自动取消")

        addView(tvPrefix)
        addView(tvHour)
        addView(tvHourSuffix)
        addView(tvMin)
        addView(tvMinSuffix)
        addView(tvSec)
        addView(tvSuffix)
    }

    // 创建普通文本
    private fun createNormalText(text: String): TextView {
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#245858"))
            textSize = 12f
        }
    }

    // 创建时间块（时分秒）
    private fun createTimeBlock(): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 12f // 和普通文本一样大
            setPadding(12, 4, 12, 4) // 背景边距
            background = ContextCompat.getDrawable(context, R.drawable.bg_4_245858)
        }
    }

    /**
     * 【启动倒计时】
     * @param createTimeStr 订单创建时间 yyyy-MM-ddTHH:mm:ss
     * @param nowMillis 当前时间（毫秒）
     * @param intervalMillis 从创建时间起算的倒计时时长（毫秒）
     */
    fun start(createTimeStr: String, nowMillis: Long, intervalMillis: Long) {
        stop()
        val createTime = parseTime(createTimeStr)
        // Holds the remaining duration, not an instant: created at 10:00:00, 30 minutes allowed
        // and now 10:10:00 give 1,200,000 ms.
        val endTime = createTime + intervalMillis - nowMillis

        if (endTime <= 0) {
            updateTime(0)
            onFinishListener?.invoke()
            return
        }

        // 启动 1 秒刷新一次的计时器
        timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTime(millisUntilFinished)
            }

            override fun onFinish() {
                updateTime(0)
                onFinishListener?.invoke()
            }
        }.apply { start() }
    }


    // 【停止倒计时】
    fun stop() {
        timer?.cancel()
        timer = null
    }

    // 【设置结束回调】
    fun setOnFinishListener(block: () -> Unit) {
        // Set this before start; when the deadline has already passed, the listener is invoked
        // inside start itself.
        onFinishListener = block
    }

    // 【格式化时间】毫秒 → xx:xx:xx
    private fun updateTime(ms: Long) {
        // Hours are not wrapped at 24: 3,725,000 ms is 3725 s, shown as 01:02:05, and 90,000 s
        // would show 25 hours.
        val second = ms / 1000
        val hour = second / 3600
        val min = second % 3600 / 60
        val sec = second % 60

        tvHour.text = String.format("%02d", hour)
        tvMin.text = String.format("%02d", min)
        tvSec.text = String.format("%02d", sec)
    }

    // 【解析时间】将其转换为毫秒
    private fun parseTime(time: String): Long {
        // Expects ISO local date-time text with no zone and reads it in the device's default zone;
        // malformed text throws DateTimeParseException.
        val ldt = LocalDateTime.parse(time)
        return ldt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    // 【销毁】停止倒计时
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}
