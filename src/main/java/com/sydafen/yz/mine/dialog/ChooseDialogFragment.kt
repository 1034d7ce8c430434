/*
 * Shows a bottom sheet list of strings with one row marked and returns the chosen string through
 * callback. initData wraps each string in a ChooseBean, marks those equal to item and records its
 * index. Row clicks move both the mark and the index. The OK button hands items[selectPosition] to
 * callback and closes, so list and selectPosition must stay in step, because the button reads only
 * the index.
 */
package com.sydafen.yz.mine.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydafen.yz.base.BaseVMDialogFragment
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.databinding.DialogChooseBinding
import com.sydafen.yz.mine.adapter.ChooseAdapter
import com.sydafen.yz.mine.bean.ChooseBean
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast

@SuppressLint("NotifyDataSetChanged")
class ChooseDialogFragment constructor(
    val items: List<String>,
    val title: String?,
    val item: String,
    val callback: (item: String) -> Unit
) :
    BaseVMDialogFragment<DialogChooseBinding, IBaseViewModel>() {

    private val mAdapter by lazy { ChooseAdapter() }
    private var list: List<ChooseBean> = emptyList()
    /**
     * -1 means nothing is chosen; the OK button then shows a toast and keeps the dialog open.
     */
    private var selectPosition: Int = -1

    override fun initView() {
        mBinding.tvName.text = title
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun initData() {
        list = items.map {
            val bean = ChooseBean()
            bean.name = it
            bean.select = it == item
            bean
        }

        // indexOf gives -1 when item is absent: items ["A","B"] with item "C" leaves no row marked
        // and nothing selected.
        selectPosition = items.indexOf(item)

        mAdapter.submitList(list)
    }

    override fun initListener() {
        // Example: in ["A","B","C"] with "B" marked, tapping position 2 clears every mark, marks
        // "C" and sets selectPosition to 2, so OK returns "C".
        mAdapter.setOnItemClickListener { _, view, position ->
            list.forEach { it.select = false }
            list[position].select = true
            // The beans are changed in place rather than a new list being submitted, so every row
            // is redrawn to show the moved mark.
            mAdapter.notifyDataSetChanged()
            selectPosition = position
        }

        mBinding.ivClose.clickDelay { dismiss() }
        mBinding.tvOk.clickDelay {
            if (selectPosition == -1) {
                "请选择$title".toast()
                return@clickDelay
            }
            callback.invoke(items[selectPosition])
            dismiss()
        }
    }

    override fun initDialogStyle(window: Window?) {
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }
}
