package com.sydafen.yz.utils.extension

import androidx.fragment.app.Fragment
import com.sydafen.yz.utils.extension.entrust.FragmentArgumentProperty

/**
 * 懒加载Fragment传递的参数。
 *
 * @param defaultValue 默认值，当 Fragment 的 arguments 中不存在该参数时使用
 */
fun <T> Fragment.argument(defaultValue: T? = null): FragmentArgumentProperty<T> =
    FragmentArgumentProperty(defaultValue)
