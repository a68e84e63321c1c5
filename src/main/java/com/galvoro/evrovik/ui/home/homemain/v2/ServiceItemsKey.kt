/*
 * Turns a per-item key function into a lookup by index, reading items at that position.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class ServiceItemsKey(
    private val key: (item: ItemTabHomeData) -> Any,
    private val items: List<ItemTabHomeData>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items.get(index))
    }
}
