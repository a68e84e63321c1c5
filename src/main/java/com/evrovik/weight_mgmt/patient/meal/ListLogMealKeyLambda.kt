/*
 * Turns a list index into an item key by applying key to that item.
 */
package com.evrovik.weight_mgmt.patient.meal

private class ListLogMealKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
