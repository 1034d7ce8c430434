/*
 * Full-width bottom dialog, 270 dp tall, with two buttons: next runs callBack and then closes, and
 * cancel only closes.
 */
package com.sydafen.yz.mine.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogLoginBinding
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px

class LoginDialog(
    context: Context,
    val callBack: () -> Unit
) : BaseDialog<DialogLoginBinding>(context) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.tvNext.clickDelay {
            // callBack runs before dismiss, so it acts while the dialog is still showing.
            callBack.invoke()
            dismiss()
        }
        mBinding.tvCancel.clickDelay {
            dismiss()
        }
    }

    override fun initStyle(window: Window) {
        window.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.attributes?.let {
            it.height = 270f.dip2px()
        }
        // Writing the attributes back applies the width and height set above.
        window.attributes = window.attributes
        window.setGravity(Gravity.BOTTOM)
    }
}
