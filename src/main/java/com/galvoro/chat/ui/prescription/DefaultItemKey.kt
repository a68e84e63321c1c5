/*
 * Maps every item, including null, to a null key.
 */
package com.galvoro.chat.ui.prescription

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) : Any? {
        return null
    }
}
