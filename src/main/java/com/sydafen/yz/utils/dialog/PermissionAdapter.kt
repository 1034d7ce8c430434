/*
 * Binds a list of PermissionBean items into rows inflated from item_permission_describe, putting
 * each item's title and content into the row's two text views.
 */
package com.sydafen.yz.utils.dialog

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.sydafen.yz.R
import com.sydafen.yz.utils.bean.PermissionBean

class PermissionAdapter : BaseQuickAdapter<PermissionBean,QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PermissionBean?) {
        // A null item leaves the row's views as they were, including any text from an earlier
        // binding.
        if(item!=null){
            holder.setText(R.id.tv_title,item.title)
            holder.setText(R.id.tv_content,item.content)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_permission_describe,parent)
    }

}
