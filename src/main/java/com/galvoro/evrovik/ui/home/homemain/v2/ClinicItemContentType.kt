/*
 * Adapts a per-item content-type function to the index-based form by looking up items[idx].
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class ClinicItemContentType(
    private val contentType: (ItemTabHomeData) -> Any?,
    private val items: List<ItemTabHomeData>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        return contentType.invoke(items[idx])
    }
}
