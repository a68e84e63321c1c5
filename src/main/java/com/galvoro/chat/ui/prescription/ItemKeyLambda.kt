/*
 * Index-to-item adapter for keys; the key function returns non-null Any, so the result is never
 * null.
 */
package com.galvoro.chat.ui.prescription

class ItemKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<*>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
