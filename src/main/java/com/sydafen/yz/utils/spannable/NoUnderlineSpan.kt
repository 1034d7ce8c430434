/*
 * Draws spanned text in the paint's link color with underlining turned off.
 */
package com.sydafen.yz.utils.spannable

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // 设置链接颜色，但不显示下划线
        ds.color = ds.linkColor  // 保持链接的默认颜色
        ds.isUnderlineText = false
    }
}
