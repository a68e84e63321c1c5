/*
 * Maps any item to null and ignores its argument.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

object ServiceItemsNullKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
