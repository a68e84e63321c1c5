/*
 * Turns a list index into a content type by applying the supplied function to that item.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class ItemEvrovikSpecialContentType(
    private val contentType: (Any?) -> (Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType(items[index])

}
