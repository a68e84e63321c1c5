/*
 * Turns a list index into a key by applying the supplied function to that item.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class ItemEvrovikSpecialKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override operator fun invoke(index: Int) = key(items[index])
}
