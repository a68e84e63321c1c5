package com.galvoro.core.util.extensions

 /**
  * Substitutes the given default when the receiver is null.
  */
 fun Double?.avoidNull(defaultValue: Double): Double {
  if (this == null) return defaultValue
  return this
}
