/*
 * Extensions for Android views: debounced click listeners, visibility toggles, dp/sp/px
 * conversions, fade and slide animations, and rounded backgrounds. Both clickDelay variants read
 * and write the one ClickView record, so every clickDelay view in the app shares a single hash and
 * timestamp.
 */
@file:JvmName("ViewKt")

package com.sydafen.yz.utils.extension

import android.content.res.ColorStateList
import android.view.View
import com.blankj.utilcode.util.Utils
import com.google.android.material.shape.MaterialShapeDrawable
import com.sydafen.yz.utils.DensityUtil

/**
 * @Description 防重复点击事件
 */
inline fun <T : View> T.clickDelay(crossinline clickAction: (Int) -> Unit) {

    // A click on a different view than the last recorded one fires at once and resets the timer. A
    // repeat click on the same view fires only after more than SPACE_TIME ms. Example with 700:
    // clicks at 0, 500 and 800 ms fire, skip and fire, because lastClickTime moves only when the
    // action runs.
    setOnClickListener {
        if (it.hashCode() != ClickView.hash) {
            ClickView.hash = it.hashCode()
            ClickView.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        } else if (System.currentTimeMillis() - ClickView.lastClickTime > ClickView.SPACE_TIME) {
            ClickView.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        }
    }

}

/**
 * @Description 防重复点击事件
 */
inline fun <T : View> T.clickDelay(time: Long, crossinline clickAction: (Int) -> Unit) {
    // The interval applies to this view only; the shared interval of other clickDelay views stays.
    setOnClickListener {
        // Same guard as the shared-interval version, with time in place of SPACE_TIME.
        if (it.hashCode() != ClickView.hash) {
            ClickView.hash = it.hashCode()
            ClickView.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        } else if (System.currentTimeMillis() - ClickView.lastClickTime > time) {
            ClickView.lastClickTime = System.currentTimeMillis()
            clickAction(it.id)
        }
    }
}


/**
 * @Description View隐藏
 */
fun <T : View> T.gone() {
    this.visibility = View.GONE
}

fun <T : View> T.visible() {
    this.visibility = View.VISIBLE
}

fun <T : View> T.visibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun <T : View> T.visibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun <T : View> T.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * @Description dp转换px
 */
fun Float.dip2px(): Int {
    // These conversions take the application context from Utils, so callers pass no Context.
    return DensityUtil.dip2px(Utils.getApp(), this)
}

/**
 * @Description px转换dp
 */
fun Float.px2dip(): Int {
    return DensityUtil.px2dip(Utils.getApp(), this)
}

/**
 * @Description sp转换px
 */
fun Float.sp2px(): Int {
    return DensityUtil.sp2px(Utils.getApp(), this)
}

/**
 * @Description px转换sp
 */
fun Float.px2sp(): Int {
    return DensityUtil.px2sp(Utils.getApp(), this)
}

/**
 * @Description 淡入显示
 */
fun View.enterAnim() {
    // Alpha is zeroed before the view becomes visible, so it does not flash fully opaque before
    // the 500 ms fade-in.
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().alpha(1f).setDuration(500).start()
}

/**
 * @Description 向左滑出并淡出，结束后隐藏并恢复位置和透明度
 */
fun View.exitAnim() {
    val width = resources.displayMetrics.widthPixels
    // The view slides left by one screen width. The end action restores translationX and alpha, so
    // a later visible() or enterAnim shows it in place.
    this.animate().translationX(-width.toFloat()).alpha(0f).setDuration(500).withEndAction {
        this.visibility = View.GONE
        this.translationX = 0f
        this.alpha = 1f
    }.start()
}

/**
 * @Description 设置圆角背景，strokeWidth大于0时带描边
 */
fun View.roundBg(bgColor: Int, radius: Float, strokeWidth: Float = 0f, strokeColor: Int = 0) {
    this.background = MaterialShapeDrawable().apply {
        fillColor = ColorStateList.valueOf(bgColor)
        setCornerSize(radius)
        // With the default width of 0, no stroke is set and strokeColor is ignored.
        if(strokeWidth > 0f){
            setStrokeWidth(strokeWidth)
            setStrokeColor(ColorStateList.valueOf(strokeColor))
        }
    }
}
