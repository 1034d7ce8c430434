/*
 * Sets span-built text on a TextView and toggles grayscale on an ImageView.
 */
package com.sydafen.yz.utils.extension

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.sydafen.yz.utils.spannable.DslSpannableStringBuilder
import com.sydafen.yz.utils.spannable.DslSpannableStringBuilderImpl

fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val  builder = DslSpannableStringBuilderImpl()
    builder.init()
    // Link movement makes clickable spans respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    // Zero alpha makes any hint invisible.
    setHintTextColor(Color.parseColor("#00FFFFFF"))
    this.text = builder.build()
}

/**
 * 设置图片是否为灰色
 * @param enable 如果为true设置图片为灰色，false设置图片为彩色
 */
fun ImageView.setGray(enable : Boolean) {
    if (enable == true) {
        val cm = ColorMatrix()
        // Saturation 0 keeps luminance and removes colour.
        cm.setSaturation(0F)
        this.colorFilter = ColorMatrixColorFilter(cm)
    } else {
        // Null clears any colour filter, not only the gray one.
        this.colorFilter = null
    }
}
