/*
 * Shows the phone number on a call button. Tapping it opens the dialer with that number through
 * ACTION_DIAL, so the user still has to place the call, and then closes the dialog. Cancel only
 * closes it.
 */
package com.sydafen.yz.ticket.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogCallPhoneBinding
import com.sydafen.yz.utils.extension.clickDelay

class CallPhoneDialog(
    context: Context,
    val phone : String
) : BaseDialog<DialogCallPhoneBinding>(context) {

    override fun initView() {
        mBinding.apply {
            btnCall.text = "呼叫 $phone"
        }
    }

    override fun initData() {}

    override fun initListener() {
        mBinding.apply {
            btnCall.clickDelay{
                // 处理跳转
                val intent = Intent(Intent.ACTION_DIAL)
                // The number goes into the tel: URI unchanged.
                intent.data = Uri.parse("tel:$phone")
                // Started from the dialog's context before dismissing.
                context.startActivity(intent)
                dismiss()
            }
            btnCancel.clickDelay { dismiss() }
        }
    }
}
