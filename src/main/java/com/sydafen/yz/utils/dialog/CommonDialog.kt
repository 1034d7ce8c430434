/*
 * Builds a confirm-style dialog whose title, message and up to two buttons are set through chained
 * setters. Each setter writes into the inherited mBinding views and returns the same instance. A
 * caller configures text and buttons, then calls showDialog last so the views are filled before
 * display. Each button hides itself on null or empty text. A click always dismisses the dialog
 * before running the optional callback.
 */
package com.sydafen.yz.utils.dialog

import android.content.Context
import android.view.View
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogCommonBinding
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.visible

/**
 * 通用弹窗
 */
class CommonDialog(context: Context) :
    BaseDialog<DialogCommonBinding>(context) {

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * A null or empty title collapses the title view instead of showing a blank line.
     */
    public fun setTitleText(title: String?): CommonDialog {
        if (!title.isNullOrEmpty()) {
            mBinding.tvTitle.visible()
            mBinding.tvTitle.text = title
        } else {
            mBinding.tvTitle.gone()
        }
        return this
    }

    public fun setContentText(content: String?): CommonDialog {
        mBinding.tvContent.text = content ?: ""
        return this
    }

    public fun setLeftButton(text: String?, listener: (() -> Unit)? = null): CommonDialog {
        if (text.isNullOrEmpty()) {
            mBinding.btnLeft.visibility = View.GONE
        } else {
            mBinding.btnLeft.visibility = View.VISIBLE
            mBinding.btnLeft.text = text
            mBinding.btnLeft.setOnClickListener {
                dismiss()
                listener?.invoke()
            }
        }
        return this
    }

    public fun setRightButton(text: String?, listener: (() -> Unit)? = null): CommonDialog {
        if (text.isNullOrEmpty()) {
            mBinding.btnRight.visibility = View.GONE
        } else {
            mBinding.btnRight.visibility = View.VISIBLE
            mBinding.btnRight.text = text
            mBinding.btnRight.setOnClickListener {
                dismiss()
                listener?.invoke()
            }
        }
        return this
    }

    public fun showDialog(): CommonDialog {
        this.show()
        return this
    }
}
