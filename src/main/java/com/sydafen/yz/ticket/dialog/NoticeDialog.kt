/*
 * Shows the given notice text. The next button and the close icon both only dismiss the dialog, so
 * nothing is reported back to the caller.
 */
package com.sydafen.yz.ticket.dialog

import android.content.Context
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogNoticeBinding
import com.sydafen.yz.utils.extension.clickDelay

class NoticeDialog(
    context: Context,
    val notice : String
) : BaseDialog<DialogNoticeBinding>(context) {

    override fun initView() {
        mBinding.apply {
            tvNotice.text = notice
        }
    }

    override fun initData() {}

    override fun initListener() {
        mBinding.apply {
            tvNext.clickDelay{
                dismiss()
            }
            ivClose.clickDelay { dismiss() }
        }
    }
}
