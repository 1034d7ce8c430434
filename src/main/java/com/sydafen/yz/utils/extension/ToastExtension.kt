/*
 * Funnels toast calls on strings and arbitrary objects into ToastUtil's custom toast.
 */
package com.sydafen.yz.utils.extension

import android.content.Context
import com.sydafen.yz.utils.ToastUtil

/**
 * Toast 封装的使用方法
 */

fun Any?.toast() {
    // A null receiver shows the text "null"; any other receiver shows its toString().
    this?.toString()?.show() ?: "null".show()
}

fun String.toast() {
    this.show()
}

fun String.toast(context: Context) {
    this.show(context)
}

fun CharSequence.show() {
    ToastUtil.showCustomToast(this.toString())
}

fun CharSequence.show(context: Context) {
    ToastUtil.showCustomToast(context, this.toString())
}

fun String.debugToast() {
    // 当前不做任何处理
}
