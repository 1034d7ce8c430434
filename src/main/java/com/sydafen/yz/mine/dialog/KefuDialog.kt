/*
 * Shows the image at url and closes on the close button; the same view and url are also passed to
 * ImageLoaderUtil.bindLongSave.
 */
package com.sydafen.yz.mine.dialog

import android.content.Context
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogKefuBinding
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.clickDelay

class KefuDialog(
    context: Context,
    val url: String
) : BaseDialog<DialogKefuBinding>(context) {

    override fun initView() {
        ImageLoaderUtil.load(mBinding.ivUrl, url)
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.ivClose.clickDelay { dismiss() }
        ImageLoaderUtil.bindLongSave(mBinding.ivUrl, url)
    }

}
