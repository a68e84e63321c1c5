/*
 * Adapts a per-item key function to the index-based key lambda of lazy lists by looking up
 * items[index].
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class TrustedDrItemKey(
    private val key: (ItemTabHomeData) -> Any,
    private val items: List<ItemTabHomeData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
