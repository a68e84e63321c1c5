/*
 * Adapts a per-item content-type function to take a list index by reading items[index] first.
 */
package com.galvoro.chat.ui.prescription

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
