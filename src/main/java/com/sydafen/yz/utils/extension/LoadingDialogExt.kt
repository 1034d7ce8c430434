/*
 * Shows and hides one LoadingDialog held in a top-level variable shared by every Activity and
 * Fragment. Show reuses the existing instance and skips finishing activities; dismiss drops the
 * reference so the next show builds a new dialog.
 */
package com.sydafen.yz.utils.extension

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sydafen.yz.dialog.LoadingDialog

/**
 * Loading dialog extensions for Activity and Fragment
 */

// 当前显示的Loading Dialog
var loadingDialog: LoadingDialog? = null

/**
 * 显示loading对话框
 * Activity扩展方法
 */
fun AppCompatActivity.showLoadingExt() {
    if (!isFinishing) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        loadingDialog?.show()
    }
}

/**
 * 隐藏loading对话框
 * Activity扩展方法
 */
fun Activity.disLoadingExt() {
    // Any caller dismisses the shared dialog, even one shown from another screen.
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * 显示loading对话框
 * Fragment扩展方法
 */
fun Fragment.showLoadingExt() {
    activity?.let {
        if (!it.isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog()
            }
            loadingDialog?.show()
        }
    }
}

/**
 * 隐藏loading对话框
 * Fragment扩展方法
 */
fun Fragment.disLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
