/*
 * A content-type lambda for the link row that reads items[index], which throws when out of range,
 * then returns null.
 */
package com.galvoro.foundation.ai.ui.widget

class AIChatItemViewSectionLinkContentType(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
