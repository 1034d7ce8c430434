/*
 * Spaces out grid cells by setting each item's offsets from its column, assuming every item spans
 * one column. Rows are taken from position against spanCount.
 */
package com.sydafen.yz.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing between the cells of a grid of [spanCount] columns, and around it with [includeEdge].
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacingPx: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        // For example, with spanCount 3, position 4 is column 1.
        val column = position % spanCount
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right of 30/10, 20/20
            // and 10/30. Each inner gap is 10+20=30, and each outer edge is 30.
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            if (position < spanCount) outRect.top = spacingPx
            outRect.bottom = spacingPx
        } else {
            // Example with 3 and 30: 0/20, 10/10 and 20/0. The gaps are 30 and the edges 0.
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            if (position >= spanCount) outRect.top = spacingPx
        }
    }
}
