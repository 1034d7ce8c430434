/*
 * Inflates the ViewBinding or creates the ViewModel named by a class's generic superclass
 * arguments through reflection, so a subclass declaring, say, Base<MyViewModel, MyBinding> needs
 * no explicit inflate or provider call. Each function reads only the direct superclass, keeps the
 * arguments that are plain classes, and picks one by index.
 */
package com.sydafen.yz.utils.extension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 绑定泛型获取 viewBinding（传入 LayoutInflater）
 * @param position 泛型中第几个参数
 */
@Suppress("UNCHECKED_CAST")
fun <VDB : ViewBinding> Any.getViewBinding(
    inflater: LayoutInflater,
    position: Int = 0,
): VDB {
    // Throws ClassCastException if the direct superclass is not parameterized; type variables are
    // filtered out before indexing, so position counts only concrete classes.
    val type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.filterIsInstance<Class<*>>()[position]

    return type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VDB
}

/**
 * 绑定泛型获取 viewBinding（传入 LayoutInflater和视图）
 * @param position 泛型中第几个参数
 */
@Suppress("UNCHECKED_CAST")
fun <VDB : ViewBinding> Any.getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    position: Int = 0,
): VDB {
    val type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.filterIsInstance<Class<*>>()[position]

    // Passing false for attachToParent inflates with the container's layout params but leaves the
    // view unattached.
    return type.getDeclaredMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java,
        Boolean::class.javaPrimitiveType!!
    ).invoke(null, inflater, container, false) as VDB
}

/**
 * 用ViewModel创建类的泛型
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> ComponentActivity.createViewModel(position: Int): VM {
    val type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.filterIsInstance<Class<*>>()[position] as Class<VM>

    return ViewModelProvider(this).get(type)
}
