/*
 * Creates ViewModels from the type arguments of the caller's generic superclass. Each method reads
 * those arguments by reflection and keeps the ones that are concrete classes. It picks one by
 * position and gets it from a ViewModelProvider for an activity, a fragment, or the fragment's
 * host activity, using the factory if one is given.
 */
package com.sydafen.yz.utils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

object ViewModelUtils {
    /**
     * The activity's class must directly extend a parameterized type; otherwise the cast or the !!
     * throws. position counts only the arguments that are concrete classes: for a superclass
     * Base<SomeBinding, SomeVM> with both concrete, position 1 picks SomeVM.
     */
    fun <VM : ViewModel> createViewModel(
        activity: ComponentActivity,
        factory: ViewModelProvider.Factory? = null,
        position: Int
    ): VM {
        // 获取泛型
        val type = activity.javaClass.genericSuperclass as ParameterizedType?
        //获取指定位置类型参数的真实类型
        val viewModelClass = type!!.actualTypeArguments.filterIsInstance<Class<VM>>()
        // Erasure lets filterIsInstance check only for Class, so an argument at position that is
        // not a ViewModel is rejected by get rather than here.
        return if (factory != null) {
            ViewModelProvider(
                activity,
                factory
            ).get(viewModelClass[position])
        } else {
            // With no factory, the provider uses the activity's default factory, and the ViewModel
            // lives as long as the activity's ViewModelStore.
            ViewModelProvider(activity).get(viewModelClass[position])
        }
    }

    /**
     * Scoped to the fragment itself, so each fragment instance gets its own ViewModel.
     */
    fun <VM : ViewModel> createViewModel(
        fragment: Fragment,
        factory: ViewModelProvider.Factory? = null,
        position: Int
    ): VM {
        // 获取泛型
        val type = fragment.javaClass.genericSuperclass as ParameterizedType?
        //获取指定位置类型参数的真实类型
        val viewModelClass = type!!.actualTypeArguments.filterIsInstance<Class<VM>>()
        return if (factory != null) {
            ViewModelProvider(
                fragment,
                factory
            ).get(viewModelClass[position]);
        } else
            ViewModelProvider(fragment).get(viewModelClass[position]);
    }

    /**
     * Scoped to the host activity, so fragments of the same activity that ask for the same class
     * share one instance; requireActivity throws if the fragment is not attached.
     */
    fun <VM : ViewModel> createActViewModel(
        fragment: Fragment,
        factory: ViewModelProvider.Factory? = null,
        position: Int
    ): VM {
        // 获取泛型
        val type = fragment.javaClass.genericSuperclass as ParameterizedType?
        //获取指定位置类型参数的真实类型
        val viewModelClass = type!!.actualTypeArguments.filterIsInstance<Class<VM>>()
        return if (factory != null) {
            ViewModelProvider(
                fragment.requireActivity(),
                factory
            ).get(viewModelClass[position]);
        } else
            ViewModelProvider(fragment.requireActivity()).get(viewModelClass[position]);
    }
}
