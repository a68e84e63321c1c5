/*
 * Null-tolerant Bundle helpers: the reads return null when the bundle or key is missing, and
 * custom objects are stored through Parceler's wrap and unwrapped by getCustom.
 */
package com.galvoro.core.util.extensions

import android.os.Bundle
import android.os.Parcelable
import org.parceler.Parcels

 fun <T> Bundle?.getCustom(key: String): T? {
  val parcel = this ?: return null
  val parcelable = parcel.getParcelable<Parcelable>(key) ?: return null
  return Parcels.unwrap(parcelable)
}

 fun Bundle?.getNullableInt(key: String): Int? {
  val bundle = this ?: return null
  // The containsKey check matters because getInt returns 0 for a missing key, which would be
  // indistinguishable from a stored 0.
  return if (!bundle.containsKey(key)) null else bundle.getInt(key)
}

 fun Bundle?.getNullableLong(key: String): Long? {
  val bundle = this ?: return null
  return if (!bundle.containsKey(key)) null else bundle.getLong(key)
}

 fun Bundle?.putCustom(key: String, data: Any?) {
  val parcel = this ?: return
  val objectWrap = when {
    data is List<*> -> {
      // Lists with zero or one element are copied into a mutable list before wrapping; larger
      // lists are wrapped as they are.
      if (data.size > 1) data else data.toMutableList()
    }
    data is Map<*, *> -> {
      if (data.size > 1) data else data.toMutableMap()
    }
    else -> {
      data
    }
  }
  parcel.putParcelable(key, Parcels.wrap(objectWrap))
}

 fun Bundle?.putIfNonNull(key: String, value: Int?) {
  val bundle = this ?: return
  if (value != null) bundle.putInt(key, value)
}
