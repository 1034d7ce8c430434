package com.sydafen.yz.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A list adapter whose rows are view bindings made by [inflate].
 */
abstract class BindingAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BindingViewHolder<VB>>() {

    abstract fun convert(holder: BindingViewHolder<VB>, item: T, position: Int)

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, item: T?) {
        // Null items are skipped, so convert only sees non-null ones.
        if (item != null) convert(holder, item, position)
    }

    /**
     * Page 1 replaces the list, a later page is appended to it.
     */
    fun setData(list: List<T>?, page: Int) {
        // A later page that is null or empty adds nothing.
        if (page == 1) submitList(list) else if (!list.isNullOrEmpty()) addAll(list)
    }
}
