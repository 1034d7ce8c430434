/*
 * Bundle write operator used by FragmentArgumentProperty.setValue. It chooses the typed put method
 * from the value's runtime type, so arguments[name] = value works for every supported type.
 */
@file:JvmName("FragmentArgumentPropertyKt")

package com.sydafen.yz.utils.extension.entrust

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import com.google.android.material.internal.ParcelableSparseArray
import java.io.Serializable

/*** 设置值*/
@Suppress("UNCHECKED_CAST")
internal operator fun <T> Bundle.set(name: String, value: T) {
    // Branches match in order, so a value that is both Serializable and Parcelable is stored with
    // putSerializable. Any type not listed throws.
    when (value) {
        // A null value removes the key, so a later read falls back to the delegate's default.
        null -> remove(name)
        is Int -> putInt(name, value)
        is String -> putString(name, value)
        is Float -> putFloat(name, value)
        is Char -> putChar(name, value)
        is ByteArray -> putByteArray(name, value)
        is Boolean -> putBoolean(name, value)
        is Serializable -> putSerializable(name, value)
        is Parcelable -> putParcelable(name, value)
        is ParcelableSparseArray -> {
            putSparseParcelableArray(name, value as SparseArray<Parcelable?>)
        }
        is Bundle -> putBundle(name, value)
        else -> throw IllegalStateException("非法参数")
    }
}
