/*
 * Base for rules that turn an input into text, given a context and a unit length.
 */
package com.evrovik.manasocial.utils.time

import android.content.Context

abstract class ITimeGapRule<T>(
    val context: Context,
    val timeGapInMillisS: Long
) {

    abstract fun run(input: T): String
}
