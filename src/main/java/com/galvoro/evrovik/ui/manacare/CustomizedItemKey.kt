/*
 * Adapts a two-argument key function into a one-argument lookup by list index.
 */
package com.galvoro.evrovik.ui.manacare

class CustomizedItemKey(
    val key: (Int, Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
