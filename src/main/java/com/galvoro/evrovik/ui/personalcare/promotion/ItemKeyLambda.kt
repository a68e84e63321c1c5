/*
 * Turns an index into a key by passing it and its list item to key.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

class ItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
