/*
 * Backs ActionCenter with a plain in-memory mutable map.
 */
package com.galvoro.evrovik.utils

import androidx.core.util.Function

class ActionCenterImpl: ActionCenter {
    override val actionCenter = mutableMapOf<String, Function<Any, Unit>>()
}
