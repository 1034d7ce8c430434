/*
 * Collects one line of text from the user in a dialog configured by chained setters that return
 * the same instance. The right button is the submit path: it validates the trimmed input against
 * the title before handing it to the callback and closing. The left button just dismisses and runs
 * its optional callback.
 */
package com.sydafen.yz.utils.dialog

import android.content.Context
import android.view.View
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogCommonInputBinding
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.isPhone
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.extension.visible

/**
 * 通用窗口
 */
class CommonInputDialog(context: Context) :
    BaseDialog<DialogCommonInputBinding>(context) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    public fun setTitleText(title: String?): CommonInputDialog {
        if (!title.isNullOrEmpty()) {
            mBinding.tvTitle.visible()
            mBinding.tvTitle.text = title
        } else {
            mBinding.tvTitle.gone()
        }
        return this
    }

    /**
     * Null or empty content collapses the message view; its text is still reset to an empty
     * string.
     */
    public fun setContentText(content: String?): CommonInputDialog {
        if (!content.isNullOrEmpty()) {
            mBinding.tvContent.visible()
        } else {
            mBinding.tvContent.gone()
        }
        mBinding.tvContent.text = content ?: ""
        return this
    }

    public fun setLeftButton(text: String?, listener: (() -> Unit)? = null): CommonInputDialog {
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

    public fun setRightButton(text: String?, listener: ((inputString:String) -> Unit)? = null): CommonInputDialog {
        if (text.isNullOrEmpty()) {
            mBinding.btnRight.visibility = View.GONE
        } else {
            mBinding.btnRight.visibility = View.VISIBLE
            mBinding.btnRight.text = text
            // Checks run in order: empty trimmed input toasts a prompt built from the title and
            // stops; if the title is exactly "手机号", the input must also pass isPhone. Example:
            // input "123" under that title passes the first check, fails the second and keeps the
            // dialog open. Here the callback runs before dismiss.
            mBinding.btnRight.clickDelay {
                val inputString = mBinding.etContent.text.toString().trim()
                val title = mBinding.tvTitle.text.toString().trim()
                if (inputString.isEmpty()) {
                    "请输入$title".toast()
                    return@clickDelay
                }
                if(title=="手机号"&&!inputString.isPhone()){
                    "请输入正确的手机号".toast()
                    return@clickDelay
                }
                listener?.invoke(inputString)
                dismiss()
            }
        }
        return this
    }

    public fun showDialog(): CommonInputDialog {
        this.show()
        return this
    }
}
