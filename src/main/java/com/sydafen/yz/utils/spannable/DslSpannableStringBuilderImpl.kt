/*
 * Builds one styled string piece by piece. Each addText appends text, runs the style block on a
 * fresh DslSpanBuilderImpl, and spans the results over only the new range.
 */
package com.sydafen.yz.utils.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {

    //是否可点击
    var isClickable = false
    private val builder = SpannableStringBuilder()
    /**
     * End of the text so far. Each piece covers [old lastIndex, new lastIndex), so "ab" then "cde"
     * gives 0..2 and 2..5.
     */
    var lastIndex = 0

    override fun addText(text: String, method: (DslSpanBuilder.() -> Unit)?) {
        val fromIndex = lastIndex
        //添加文本
        builder.append(text)
        //更新位置
        lastIndex += text.length

        val impl = DslSpanBuilderImpl()

        method?.invoke(impl)

        if (impl.onClickSpan != null) {
            //添加点击事件
            builder.setSpan(impl.onClickSpan, fromIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            isClickable = true
        }

        if (!impl.useUnderLine) {
            val noUnderlineSpan = NoUnderlineSpan()
            builder.setSpan(noUnderlineSpan, fromIndex, lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        impl.foregroundColorSpan?.let {
            builder.setSpan(impl.foregroundColorSpan, fromIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns the live builder, so later addText calls still change it.
     */
    fun build() = builder
}
