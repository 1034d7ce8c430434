/*
 * Appends text pieces, each optionally styled through a DslSpanBuilder block.
 */
package com.sydafen.yz.utils.spannable

interface DslSpannableStringBuilder {
    fun addText(text: String, method: (DslSpanBuilder.() -> Unit)? = null)
}
