/*
 * Creates an empty LongRef and opens a replace group under the given key, and the caller must end
 * that group later.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Ref

fun newLongRefInReplaceGroup(composer: Composer, key: Int): Ref.LongRef {
    val ref = Ref.LongRef()
    composer.startReplaceGroup(key)
    return ref
}
