package com.sydafen.yz.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.sydafen.yz.R
import com.sydafen.yz.utils.extension.getViewBinding

/**
 * A dialog whose view is the binding VB. The binding exists from construction on, so its setters
 * can run before the dialog is shown.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, themeResId: Int = R.style.BaseDialogStyle) :
    Dialog(context, themeResId) {
    /**
     * Inflated in the constructor without a parent, so the views exist before show(); onCreate
     * only attaches them.
     */
    val mBinding: VB = getViewBinding(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Styling is skipped when the dialog has no window.
        window?.let(::initStyle)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    open fun initStyle(window: Window) {}
}
