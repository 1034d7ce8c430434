/*
 * Centred dialog that edits one text value labelled by title and passes the trimmed result to
 * callBack on save. The title chooses the input mode: one literal title switches to numeric input
 * and phone validation, and any other title gets plain text capped at 10 characters. Save rejects
 * empty or invalid input with a toast and keeps the dialog open.
 */
package com.sydafen.yz.mine.dialog

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.Window
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogInputBinding
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.isPhone
import com.sydafen.yz.utils.extension.toast

class InputDialog(
    context: Context,
    val title: String,
    val content: String?,
    val callBack: (content: String) -> Unit
) : BaseDialog<DialogInputBinding>(context) {

    override fun initView() {
        mBinding.tvTitle.text = title
        mBinding.etContent.setText("请输入$title")
        if (title == "手机号") {
            mBinding.etContent.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            mBinding.etContent.inputType = InputType.TYPE_CLASS_TEXT
            // The length cap applies only to non-phone titles; the numeric branch sets no filter.
            mBinding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }
    }

    override fun initData() {
        // Prefills the field with the current value passed in as content.
        mBinding.etContent.setText(content)
    }

    override fun initListener() {
        mBinding.tvSave.clickDelay {
            // The text is trimmed, so input made only of spaces counts as empty.
            val text = mBinding.etContent.text.toString().trim()
            if (text.isEmpty()) {
                "请输入$title".toast()
                return@clickDelay
            }
            if (title == "手机号") {
                if (!text.isPhone()) {
                    "请输入正确的手机号".toast()
                    return@clickDelay
                }
            }

            callBack.invoke(text)

            dismiss()
        }

    }

    override fun initStyle(window: Window) {
        window.attributes?.let {
            // Sizes are given in dp and converted to pixels: 370 wide by 229 high.
            it.width = 370f.dip2px()
        }
        window.attributes?.let {
            it.height = 229f.dip2px()
        }
        // Assigning the attributes back makes the window apply the changed width and height.
        window.attributes = window.attributes
        window.setGravity(Gravity.CENTER)
    }

}
