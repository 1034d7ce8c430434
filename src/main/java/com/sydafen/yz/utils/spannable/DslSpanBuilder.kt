/*
 * Scoped calls that style one text piece with a color and a click.
 */
package com.sydafen.yz.utils.spannable

import android.view.View

interface DslSpanBuilder {
    fun setColor(color : String)
    fun onClick(useUnderLine: Boolean = false, onClick: (View) -> Unit)
}
