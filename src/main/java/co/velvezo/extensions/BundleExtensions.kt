/*
 * Reads typed values from a Bundle across Android versions, and treats a missing key or a null
 * value as absent.
 */
package co.velvezo.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * API 33 and above use the class-checked overload. Older versions fall back to the deprecated
 * untyped getter.
 */
inline fun <reified T : Parcelable> Bundle.takeParcelable(key: String) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable(key)
    }

inline fun <reified T : Serializable> Bundle.takeSerializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as T?
    }

inline fun <reified T : Parcelable> Bundle.takeParcelableArrayList(key: String) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        getParcelableArrayList(key)
    }

/**
 * containsKey separates a missing key from a stored 0, because getInt returns 0 for either case.
 */
fun Bundle?.getNullableInt(key: String): Int? {
    if (this == null || !containsKey(key)) return null
    return getInt(key)
}

/**
 * A null value or a null bundle writes nothing, so any earlier value under the key stays.
 */
fun Bundle?.putIfNonNull(key: String, value: Int?) {
    if (this == null) return
    if (value != null) putInt(key, value)
}

/**
 * Follows the same rule as getNullableInt: null for a missing key, and a stored 0 is returned as
 * 0.
 */
fun Bundle?.getNullableLong(key: String): Long? {
    if (this == null || !containsKey(key)) return null
    return getLong(key)
}
