/*
 * Turns a list index into a content type by applying contentType to that item.
 */
package com.evrovik.weight_mgmt.patient.meal

private class ListLogMealContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
