/*
 * Draws a colored gap after list items: getItemOffsets reserves heightPx below each item (or to
 * its right in horizontal mode) and onDraw paints a rectangle into that reserved space. Both paths
 * use the same hasDivider test, so space and paint always match. Margins trim the painted
 * rectangle but not the reserved gap.
 */
package com.sydafen.yz.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [heightPx] after each item (below it, or to its right when horizontal), painted in
 * [color] between the margins; the last item gets one only with [showLast], and only items whose
 * position passes [spanFilter] get one.
 */
class DividerDecoration(
    private val heightPx: Int,
    color: Int,
    private val leftMarginPx: Int = 0,
    private val rightMarginPx: Int = 0,
    private val orientation: Int = LinearLayout.VERTICAL,
    private val showLast: Boolean = true,
    private val spanFilter: (Int) -> Boolean = { true }
) : RecyclerView.ItemDecoration() {
    // Built once from the constructor color and reused for every rectangle.
    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        if (position < 0) return false
        // With no adapter, last is -1, so no position counts as last. For example, with 5 items
        // and showLast false, only position 4 is skipped.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return (showLast || position != last) && spanFilter(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has position -1 and gets no gap.
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) return
        if (orientation == LinearLayout.VERTICAL) outRect.bottom = heightPx else outRect.right = heightPx
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue
            if (orientation == LinearLayout.VERTICAL) {
                // The margins shorten the bar from left and right, leaving those ends of the gap
                // unpainted.
                c.drawRect((child.left + leftMarginPx).toFloat(), child.bottom.toFloat(),
                    (child.right - rightMarginPx).toFloat(), (child.bottom + heightPx).toFloat(), paint)
            } else {
                // In horizontal mode the same margins trim the bar's top and bottom instead.
                c.drawRect(child.right.toFloat(), (child.top + leftMarginPx).toFloat(),
                    (child.right + heightPx).toFloat(), (child.bottom - rightMarginPx).toFloat(), paint)
            }
        }
    }
}
