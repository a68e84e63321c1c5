/*
 * Adapts a per-item key function to index-based lookup into items.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class ClinicItemKey(
    private val key: (ItemTabHomeData) -> Any,
    private val items: List<ItemTabHomeData>
) : (Int) -> Any {
    override fun invoke(idx: Int): Any {
        return key.invoke(items[idx])
    }
}
