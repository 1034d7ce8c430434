/*
 * Property delegate that keeps a Fragment property in the fragment's arguments Bundle, keyed by
 * the property's name. Reads cast the stored value to T and fall back to defaultValue. Writes go
 * through the Bundle.set operator.
 */
package com.sydafen.yz.utils.extension.entrust

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentProperty<T>(
    private val defaultValue: T?
) : ReadWriteProperty<Fragment, T> {

    /*** 读取值*/
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        //thisRef用来判断当前被委托属性的对象  property可以用来获取当前被代理的属性
        val value = thisRef.arguments?.get(property.name) as? T
        // This throws only when both the stored value and defaultValue are null.
        return value ?: defaultValue
        ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    /*** 设置值*/
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        //arguments为空时新建Bundle并设置给Fragment
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // The write goes through the Bundle.set operator, which picks the put call from the
        // value's runtime type.
        arguments[property.name] = value
    }
}
