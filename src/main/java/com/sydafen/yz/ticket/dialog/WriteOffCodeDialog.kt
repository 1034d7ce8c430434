/*
 * Loads the image at url into ivUrl with ImageLoaderUtil and shows it in a dialog. The close icon
 * dismisses the dialog.
 */
package com.sydafen.yz.ticket.dialog

import android.content.Context
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogWriteoffCodeBinding
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.clickDelay

class WriteOffCodeDialog(
    context: Context,
    val url :String
) : BaseDialog<DialogWriteoffCodeBinding>(context) {

    override fun initView() {
        mBinding.apply {
            // 加载网络图片
            ImageLoaderUtil.load(ivUrl,url)
        }
    }

    override fun initData() {}

    override fun initListener() {
        mBinding.apply {
            ivClose.clickDelay { dismiss() }
        }
    }
}
