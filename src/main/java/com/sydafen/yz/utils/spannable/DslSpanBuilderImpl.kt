/*
 * Collects the styles asked for one text piece; the caller reads the span fields afterward.
 */
package com.sydafen.yz.utils.spannable

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class DslSpanBuilderImpl : DslSpanBuilder {

    /**
     * Stays true unless onClick runs, whose interface default of false turns underlining off.
     */
    var useUnderLine = true

    //样式
    var foregroundColorSpan: ForegroundColorSpan? = null
    var onClickSpan : ClickableSpan? = null

    //设置颜色
    override fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a color string it cannot read.
        foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    //设置点击事件
    override fun onClick(useUnderLine: Boolean, onClick: (View) -> Unit) {
        onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }
        }
        this.useUnderLine = useUnderLine
    }
}
