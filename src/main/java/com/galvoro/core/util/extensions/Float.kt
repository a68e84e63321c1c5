/*
 * Float null-substitution helpers; without an argument the default is zero.
 */
package com.galvoro.core.util.extensions

 fun Float?.avoidNull() = this.avoidNull(0f)

 fun Float?.avoidNull(defaultValue: Float): Float {
  if (this == null) return defaultValue
  return this
}
