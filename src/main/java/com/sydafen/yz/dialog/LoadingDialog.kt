/*
 * Small, fixed-size loading dialog that cannot be cancelled by the user. showDialog and disDialog
 * only act when the showing state would change, so repeated calls do nothing extra, and dismiss
 * logs any exception instead of throwing it.
 */
package com.sydafen.yz.dialog

import android.view.Gravity
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.BaseDialogLoadingBinding

/**
 * The top activity is read once, at construction, so each instance stays bound to that activity
 * even if another comes to the front later.
 */
class LoadingDialog  : BaseDialog<BaseDialogLoadingBinding>(ActivityUtils.getTopActivity(), R.style.LoadingDialogStyle)  {

    private var isDestroyed = false

    override fun initStyle(window: Window) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A 65dp square, converted to pixels for the current screen density.
        window.setLayout(ConvertUtils.dp2px(65f), ConvertUtils.dp2px(65f))
        window.setGravity(Gravity.CENTER)
    }



    fun showDialog() {
        if (!isShowing()) {
            show()
        }
    }

    fun disDialog() {
        if (isShowing()) {
            dismiss()
        }
    }

    override fun dismiss() {
        // runCatching keeps a failing super.dismiss from propagating; both outcomes are logged at
        // error level.
        kotlin.runCatching {
            super.dismiss()
        }.onFailure {
            LogUtils.e("dialog", it.message)
        }.onSuccess {
            LogUtils.e("dialog", "success")
        }
    }

    /**
     * This runs only if the instance is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Only records the flag; nothing shown here reads isDestroyed.
        isDestroyed = true
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
