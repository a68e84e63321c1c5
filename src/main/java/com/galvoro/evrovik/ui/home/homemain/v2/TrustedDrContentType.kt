/*
 * Adapts a per-item content-type function to the index-based form that lazy lists take, by looking
 * up items[index].
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class TrustedDrContentType(
    private val contentType: (ItemTabHomeData) -> Any?,
    private val items: List<ItemTabHomeData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
