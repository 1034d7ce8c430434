/*
 * Shows a banner with the sender, the gift and a combo count for gifts played by the inner
 * GiftAnimLayout. Gifts go in through addGift, and GiftAnimLayout reports back through three
 * listeners: big-gift play, small-gift combo and queue empty. Each listener posts its work to this
 * view's message queue. A play or combo fades the banner in, fills in the text and images, bumps
 * the count with a scale animation, and restarts a 4-second timer. When the timer fires or a
 * queue-complete signal arrives, the banner slides off to the left and onQueueEmpty is invoked.
 */
package com.sydafen.yz.weight.giftAnimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sydafen.yz.R
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.weight.CircleImageView

/**
 * 礼物动画组件
 */

class AnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var giftTop: ConstraintLayout
    private lateinit var tvName: TextView //用户名
    private lateinit var ivHead: CircleImageView //用户头像
    private lateinit var tvGiftName: TextView //礼物名字
    private lateinit var ivGiftIcon: ImageView //礼物图标
    private lateinit var tvGiftNum: TextView //礼物数量
    /**
     * Set to true when the banner is shown and back to false at the end of the exit animation.
     */
    private var isAnimating = false
    private lateinit var giftLayout: GiftAnimLayout
    /**
     * Invoked after big-gift playback completes and when the small-gift queue empties.
     */
    var onQueueEmpty: (() -> Unit)? = null // 队列为空时的回调

    // 自动隐藏的任务
    private val autoHideRunnable = Runnable {
        safeExitAnim(giftTop)
    }

    /**
     * The layout is inflated with attachToRoot true, so the findViewById calls below find views
     * inside this FrameLayout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_animation_gift, this, true)

        // 1. 初始化控件
        giftTop = findViewById(R.id.gift_top)
        tvName = findViewById(R.id.tv_name)
        ivHead = findViewById(R.id.iv_head)
        tvGiftName = findViewById(R.id.tv_gift_name)
        ivGiftIcon = findViewById(R.id.iv_gift_icon)
        tvGiftNum = findViewById(R.id.tv_gift_num)
        giftLayout = findViewById(R.id.giftLayout)
        // 2. 根据 giftLayout 的队列状态，同步控制 giftTop 的显隐动画
        setData()
    }

    /**
     * Each callback wraps its work in post, so the view updates run on this view's UI thread
     * whatever thread the layout reports from.
     */
    private fun setData() {
        // 3. 设置大礼物监听：播报和动画逻辑
        giftLayout.bigComboListener = (object : OnBigGiftPlayListener {

            // playCount is the running total for the current big gift id, so it becomes the number
            // shown after "x".
            override fun onGiftPlay(gift: GiftAnim, playCount: Int, totalQueued: Int) {
                post {
                    // 每当有新礼物要播时，重置倒计时
                    resetAutoHideTimer()

                    //传入【正在播】
                    setGiftInfo(gift, playCount)
                }
            }

            override fun onAllComplete() {
                post {
                    safeExitAnim(giftTop) // 都播完了就隐藏
                    // 队列为空，通知外部
                    onQueueEmpty?.invoke()
                }
            }
        })

        // 4. 设置小礼物连击监听：用 GiftAnimLayout 的 combo 计数直接刷新
        giftLayout.comboListener = (object : OnGiftComboListener {
            override fun onGiftCombo(gift: GiftAnim, comboCount: Int) {
                post {
                    // 每当有新礼物要播时，重置倒计时
                    resetAutoHideTimer()

                    setGiftInfo(gift, comboCount)
                }
            }
        })

        // 5. 小礼物队列播完：隐藏整个 Top View
        giftLayout.queueEmptyListener = (object : OnSmallGiftQueueEmptyListener {
            override fun onQueueEmpty() {
                post {
                    safeExitAnim(giftTop) // 都播完了就隐藏
                    // 队列为空，通知外部
                    onQueueEmpty?.invoke()
                }
            }
        })
    }

    /**
     * The banner is made visible before its fields change, so an interrupted exit is reset first.
     * A comboCount of 3 shows "x3".
     */
    private fun setGiftInfo(gift: GiftAnim, comboCount: Int) {
        safeEnterAnim(giftTop) // 显示组件
        tvName.text = "${gift.userName}"
        tvGiftName.text = "送「${gift.actorName}」${gift.giftName}"
        tvGiftNum.text = "x$comboCount"
        ImageLoaderUtil.loadSmart(ivHead, gift.headUrl)
        ImageLoaderUtil.loadSmart(ivGiftIcon, gift.giftImg)

        // 数字跳动动画
        playComboAnim(tvGiftNum)
    }

    // ================== 核心：数字迭代动画 ==================
    private fun playComboAnim(view: View) {
        // Cancelling first means rapid combos restart the bump from 0.8 instead of stacking on a
        // running animation.
        view.animate().cancel()
        // 先缩小，再放大回弹
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        // Scales from 0.8 up to 1.2 over 150 ms with an overshoot, then settles back to 1.0 over
        // 100 ms.
        view.animate()
            .scaleX(1.2f).scaleY(1.2f)
            .setDuration(150)
            .setInterpolator(OvershootInterpolator())
            .withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
            .start()
    }

    /**
     * 外部调用：投入礼物
     * 逻辑控制交给 GiftAnimLayout
     */
    fun addGift(gift: GiftAnim) {
        // Only queues the gift. The banner reacts later, when GiftAnimLayout calls back through
        // the listeners set in setData.
        giftLayout.addGift(gift)

    }

    fun safeEnterAnim(view: View) {

        // A view caught mid-exit (shifted or partly faded) has its animation cancelled and is
        // snapped to position 0 and alpha 0, so the fade-in below starts from transparent.
        if (view.translationX != 0f || view.alpha < 1f) {
            view.animate().cancel() // 强制终结之前动画
            view.translationX = 0f   // 复位位置
            view.alpha = 0f      // 复位透明度
        }

        isAnimating = true
        view.visibility = VISIBLE

        view.animate()
            .alpha(1f)
            .setDuration(500)
            .withEndAction {
            }
            .start()
    }

    // 重置并启动 4s 倒计时
    private fun resetAutoHideTimer() {
        // 1. 清除之前的旧计时任务
        removeCallbacks(autoHideRunnable)
        // 2. 开启新的 4s 计时
        postDelayed(autoHideRunnable, 4000)
    }

    /**
     * Removes the pending auto-hide so the runnable does not fire after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 页面销毁时，务必清除回调，防止内存泄漏
        removeCallbacks(autoHideRunnable)
    }

    fun safeExitAnim(view: View) {
        // Returns early for a banner that is already hidden, so a timer and a queue-complete
        // signal arriving together run the slide-out only once.
        if (view.visibility != VISIBLE) return

        // 1. 屏幕宽度
        val parentWidth = resources.displayMetrics.widthPixels

        // 2. 执行飞出动画
        view.animate()
            // 往左滑出 (负数)，飞出距离 = 屏宽
            .translationX(-parentWidth.toFloat())
            .alpha(0f)
            .setDuration(500)
            .withEndAction {
                // 动画播完后，才把它设为 GONE 隐藏
                view.visibility = GONE

                // 动画结束后，把位置和透明度复位
                view.translationX = 0f
                // Position and opacity are restored while the view is GONE, so it is at rest when
                // shown again.
                view.alpha = 1f
                isAnimating = false // 彻底结束
            }
            .start()
    }

    // 重置连击计数
    fun resetCount() {
        // Delegates to GiftAnimLayout, which holds the combo counts shown in the banner.
        giftLayout.resetCount()
    }

}
