/*
 * Turns a per-item content type function into a lookup by index, reading items at that position.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class MyCardItemsContentType(
    private val contentType: (item: ItemTabHomeData) -> Any?,
    private val items: List<ItemTabHomeData>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
