/*
 * Adds divider and grid-spacing decorations to a RecyclerView, converting dp arguments to pixels
 * with the view's display density, and disables the item animator.
 */
package com.sydafen.yz.utils.extension

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydafen.yz.utils.DividerDecoration
import com.sydafen.yz.utils.GridSpaceItemDecoration

/**
 * Each call adds another DividerDecoration, so repeated calls stack dividers.
 */
fun RecyclerView.addItemDivider(
    heightDp: Int = 1,
    color: Int = 0xFFEEEEEE.toInt(),
    leftMarginDp: Int = 0,
    rightMarginDp: Int = 0,
    orientation: Int = LinearLayout.VERTICAL,
    showLastDivider: Boolean = true,
    filter: (Int) -> Boolean = { true }
) {
    // 将所有 Dp 转换为 Px (为了适配不同分辨率)
    val density = resources.displayMetrics.density

    // Pixel sizes truncate: 1 dp at density 2.75 gives 2 px.
    addItemDecoration(
        DividerDecoration(
            heightPx = (heightDp * density).toInt(),
            color = color,
            leftMarginPx = (leftMarginDp * density).toInt(),
            rightMarginPx = (rightMarginDp * density).toInt(),
            orientation = orientation,
            showLast = showLastDivider,
            spanFilter = filter
        )
    )
}

/**
 * Grid瀑布流增加间距
 */
fun RecyclerView.setupGridDivider(
    spacingDp: Int = 10,
    includeEdge: Boolean = false
) {
    val lm = this.layoutManager
    // Without a GridLayoutManager already set, nothing happens; spanCount is read once, so a later
    // span change needs another call.
    if (lm is GridLayoutManager) {
        val spanCount = lm.spanCount
        val spacingPx = (spacingDp * resources.displayMetrics.density).toInt()

        // 避免重复叠加
        while (itemDecorationCount > 0) {
            // This removes every decoration, including dividers from addItemDivider.
            removeItemDecorationAt(0)
        }
        addItemDecoration(GridSpaceItemDecoration(spanCount, spacingPx, includeEdge))
    }
}

/**
 * 去除 item 的闪烁
 */
fun RecyclerView.noAnimator() {
    itemAnimator = null
}
