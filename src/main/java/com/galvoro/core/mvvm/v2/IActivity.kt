/*
 * A single-method fun interface, so a Kotlin lambda can supply trulyBackPress.
 */
package com.galvoro.core.mvvm.v2

fun interface IActivity {
    fun trulyBackPress()
}
