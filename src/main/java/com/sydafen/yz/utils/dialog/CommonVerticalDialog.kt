/*
 * Shows a message dialog with a close icon, a title, body text and up to two buttons. All of these
 * are set by chained setters that return the same instance, so a caller can configure the dialog
 * and finish with showDialog. Null or empty text hides the title or the matching button. Every
 * button click calls dismiss first and then runs the optional callback.
 */
package com.sydafen.yz.utils.dialog

import android.content.Context
import android.view.View
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogCommonVerticalBinding
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.visible

/**
 * 通用弹窗
 */
class CommonVerticalDialog(context: Context) :
    BaseDialog<DialogCommonVerticalBinding>(context) {

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * The close icon goes through clickDelay and only dismisses, so closing this way runs neither
     * button listener.
     */
    override fun initListener() {
        mBinding.ivClose.clickDelay {
            dismiss()
        }
    }

    public fun setTitleText(title: String?): CommonVerticalDialog {
        if (!title.isNullOrEmpty()) {
            mBinding.tvTitle.visible()
            mBinding.tvTitle.text = title
        } else {
            mBinding.tvTitle.gone()
        }
        return this
    }

    public fun setContentText(content: String?): CommonVerticalDialog {
        // Null content becomes empty text; this setter does not change the view's visibility.
        mBinding.tvContent.text = content ?: ""
        return this
    }

    public fun setLeftButton(text: String?, listener: (() -> Unit)? = null): CommonVerticalDialog {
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

    public fun setRightButton(text: String?, listener: (() -> Unit)? = null): CommonVerticalDialog {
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

    public fun showDialog(): CommonVerticalDialog {
        this.show()
        return this
    }
}
