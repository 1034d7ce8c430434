/*
 * Draws a ring countdown, a fixed 58dp circle centered over a background image stretched to the
 * view, and hides the view when it ends. startCountdown and addCombo both go through
 * startInternal, which cancels any running countdown and starts a linear ValueAnimator taking
 * progress from 1 to 0. Each update stores progress and invalidates, and onDraw sweeps the top arc
 * by 360 × progress over a full background ring. The finish listener runs only when a countdown
 * reaches its end, not when a later call replaces it.
 */
package com.sydafen.yz.weight.giftAnimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.sydafen.yz.R

class CircleCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    // 圆环直径（固定）
    private val circleSize = dp2px(58f)
    // 画笔宽度（决定圆环粗细）
    private val strokeWidth = dp2px(3f)

    // 背景环（未走过的部分）
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#539A86")
        style = Paint.Style.STROKE
        strokeWidth = this@CircleCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    // 进度圆环
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFE69C")
        style = Paint.Style.STROKE
        strokeWidth = this@CircleCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val rectF = RectF()

    /**
     * Fraction of the ring still shown, from 1 (full) to 0 (empty); onDraw sweeps 360 × progress
     * degrees clockwise from the top.
     */
    private var progress = 1f
    private var countdownAnimator: ValueAnimator? = null

    internal var finishListener: (() -> Unit)? = null
    fun setOnCountdownFinishListener(listener: () -> Unit) { this.finishListener = listener }

    init { visibility = GONE }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // ====================== 背景图 + 两层圆环 ======================
        // 1. 背景图铺满整个控件

        drawable?.let {
            it.setBounds(0, 0, width, height) // 拉伸到控件大小
            it.draw(canvas)
        }

        // 2. 圆环居中放在这个区域
        val startX = (width - circleSize) / 2f
        val startY = (height.toFloat() - circleSize) / 2f

        // 3. 环形边框矩形（向内缩半个线宽，让圆环完整落在直径范围内）
        val padding = strokeWidth / 2f
        // Inset by half the stroke because a stroke is centered on the arc path. At density 2,
        // circleSize 116 px and stroke 6 px give a 110 px oval whose outer edge reaches the full
        // 116 px.
        rectF.set(
            startX + padding,
            startY + padding,
            startX + circleSize - padding,
            startY + circleSize - padding
        )

        // 【1】底层：完整背景环
        canvas.drawArc(rectF, 0f, 360f, false, bgPaint)

        // 【2】上层：黄色进度（剩余部分）
        canvas.drawArc(rectF, -90f, 360 * progress, false, progressPaint)
    }

    fun startCountdown(duration: Long = 3000L) {
        startInternal(duration, false)
    }

    fun addCombo(duration: Long = 3000L) {
        startInternal(duration, true)
    }

    private fun startInternal(duration: Long, withAnim: Boolean) {
        // Cancelling a running animator calls its cancel and end callbacks right away, which sets
        // GONE and skips its finish listener, so the VISIBLE below must come after this.
        countdownAnimator?.cancel()
        visibility = VISIBLE
        progress = 1f
        invalidate()

        if (withAnim) playComboAnim()

        // Linear from 1 to 0: with the default 3000 ms, progress is 0.5 at 1500 ms, which draws a
        // 180° arc.
        countdownAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }

            // One flag per animator, so a cancel only suppresses the finish callback of the
            // animator it cancels.
            var isCanceled = false
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) { isCanceled = true }
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    if (!isCanceled) finishListener?.invoke()
                }
            })
            start()
        }
    }

    private fun playComboAnim() {
        // The pulse runs alongside the countdown, and startInternal never cancels it.
        val sx = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.15f, 1f)
        val sy = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.15f, 1f)
        AnimatorSet().apply {
            duration = 300
            interpolator = OvershootInterpolator(3f)
            playTogether(sx, sy)
            start()
        }
    }

    private fun dp2px(dp: Float): Float = dp * resources.displayMetrics.density

    private val drawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.mipmap.ic_clicking)
    }
}
