/*
 * Null-aware comparison helpers and a generic clone wrapper; nonNullAndEquals returns false when
 * both sides are null.
 */
package com.galvoro.core.util.extensions

import org.apache.commons.lang3.ObjectUtils

fun <T> T.nonNullAndEquals(target: T?): Boolean {
    if (this == null) return false
    if (target == null) return false
    return this == target
}

fun Any?.isNull() = this == null

fun Any?.isNotNull() = this != null

/**
 * Example: 5.thisOrNullIfEquals(5) is null, and 5.thisOrNullIfEquals(3) is 5.
 */
fun <T> T?.thisOrNullIfEquals(target: T?): T? = if (this == target) null else this

fun <T> T.doClone(): T = ObjectUtils.clone(this)
