/*
 * Gives every index the same null content type after indexing items.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

class ItemContentTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
