/*
 * A reusable slot that shows one small gift icon centered in a 120dp box. play loads the image,
 * runs a three-step scale pop, holds for 300 ms, fades out, then hides the slot and calls the
 * finish callback. isPlaying is true from play until just before that callback, or until
 * stopAndHide, so an owner can check whether the slot is free. stopAndHide cancels the pending
 * exit and any running animation without calling the callback.
 */
package com.sydafen.yz.weight.giftAnimation

import android.content.Context
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.dip2px

class SmallGiftSlot(context: Context) : FrameLayout(context) {

    var isPlaying = false
        private set

    // 礼物图
    private val icon = ImageView(context)

    private var finishCallback: (() -> Unit)? = null

    // 停留后的退出动画，强制停止时取消
    private var pendingExit: Runnable? = null

    init {
        // 只占中间，不铺满
        val params = LayoutParams(
            120f.dip2px(),
            120f.dip2px()
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(icon, params)
    }

    /**
     * 播放一个小礼物
     */
    fun play(gift: GiftAnim, finish: () -> Unit) {
        // 加载礼物图
        ImageLoaderUtil.loadSmart(icon, gift.giftImg)

        isPlaying = true
        finishCallback = finish

        // 清掉旧动画
        icon.animate().cancel()

        visibility = VISIBLE
        startIconAnim {
            // Held in pendingExit so stopAndHide can remove it before the 300 ms hold ends.
            postDelayed(Runnable {
                playExitAnim {
                    visibility = GONE
                    resetState()
                    // Cleared before the callback, so the callback can start the next gift on this
                    // slot at once.
                    isPlaying = false
                    finishCallback?.invoke()
                }
            }.also { pendingExit = it }, 300)
        }
    }

    /**
     * 出现动画 放大 → 回缩 → 复原
     */
    private fun startIconAnim(onEnd: () -> Unit) {
        // Pop timeline: 200 ms to 1.2, 120 ms to 0.9, then 120 ms to 1, so onEnd fires about 440
        // ms in. With the hold and the fade, a gift stays on screen for about 1040 ms.
        icon.scaleX = 0f
        icon.scaleY = 0f
        icon.alpha = 1f

        icon.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                icon.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(120)
                    .withEndAction {
                        icon.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(120)
                            .withEndAction {
                                onEnd()
                            }
                            .start()
                    }
                    .start()
            }
            .start()
    }

    /**
     * 淡出退出动画
     */
    private fun playExitAnim(onEnd: () -> Unit) {
        icon.animate()
            .alpha(0f)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { onEnd() }
            .start()
    }

    /**
     * 重置状态，给下一个复用
     */
    private fun resetState() {
        icon.animate().cancel()
        icon.scaleX = 1f
        icon.scaleY = 1f
        icon.alpha = 1f
    }

    /**
     * 强制立刻停止
     */
    fun stopAndHide() {
        // Cancelling the animator also drops any pending withEndAction, so neither the rest of the
        // pop chain nor the finish callback runs.
        removeCallbacks(pendingExit)
        icon.animate().cancel()
        isPlaying = false
        visibility = GONE
        resetState()
    }
}
