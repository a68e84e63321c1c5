/*
 * Turns a key function of index and item into a key lambda that takes only the index.
 */
package com.galvoro.foundation.ai.ui.widget

class AIChatItemViewSectionLinkKey(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = this.key(index, this.items[index])
}
