/*
 * Shows a list of gift counts in a popup above an anchor view and reports the one picked. setData
 * fills the shared data list for the adapter, and show measures the window and places it. A row
 * click moves the selected flag, calls onSelect and closes the window. Call setData before show so
 * the rows exist when the height is measured.
 */
package com.sydafen.yz.utils.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydafen.yz.R
import com.sydafen.yz.bean.GiftCount
import com.sydafen.yz.utils.popwindow.adpter.GiftCountAdapter

class GiftCountPopupWindow(context: Context) {

    private val adapter = GiftCountAdapter()
    private val popupWindow: PopupWindow

    private val data = mutableListOf<GiftCount>()
    var onSelect : ((GiftCount) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pop_gift_count, null)
        val rvCount = view.findViewById<RecyclerView>(R.id.rvCount)
        rvCount.layoutManager = LinearLayoutManager(context)
        rvCount.adapter = adapter
        rvCount.itemAnimator = null

        popupWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.elevation = 8f

        adapter.itemClick = { item, index ->
            var i = data.indexOfFirst { it.isSelect }
            if (i != -1) {
                // Clears the earlier pick first, so at most one entry stays selected.
                data[i].isSelect = false
                adapter.notifyItemChanged(i)
            }
            item.isSelect = true
            adapter.notifyItemChanged(index)
            onSelect?.invoke(item)
            popupWindow.dismiss()
        }
    }

    fun setData(list : List<Int>, selected : Int = 1, onSelect : (GiftCount) -> Unit){
        this@GiftCountPopupWindow.onSelect = onSelect
        data.clear()
        list.forEach {
            // Marks every entry equal to selected. With the default of 1 and no 1 in the list,
            // nothing is selected.
            data.add(GiftCount(it, it == selected))
        }
        adapter.submitList(data)
    }

    fun show(anchor: View) {
        //先测量尺寸
        val popupView = popupWindow.contentView
        // Measures with no limits to get the full content height before the window is shown.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupHeight = popupView.measuredHeight

        val gap = (6 * anchor.resources.displayMetrics.density).toInt()

        // 设置弹窗宽度匹配锚点
        popupWindow.width = anchor.width

        //  在锚点上方显示
        val yOffset = -(popupHeight + anchor.height + gap) // 上方偏移
        // showAsDropDown puts the window's top below the anchor, so the offset lifts it by its own
        // height, the anchor's height and the gap. For example, a 300px popup, a 100px anchor and
        // density 3 give -(300+100+18) = -418.
        popupWindow.showAsDropDown(anchor, 0, yOffset)

    }

    fun dismiss(){
        popupWindow.dismiss()
    }

}
