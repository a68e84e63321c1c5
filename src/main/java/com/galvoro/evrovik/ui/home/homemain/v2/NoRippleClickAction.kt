/*
 * Click handler that reports the uri of the entry at index in parentItem's item list, with no
 * debounce.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class NoRippleClickAction(
    private val onClickUri: (uri: String) -> Unit,
    private val parentItem: TabHomeData,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onClickUri(parentItem.item[index].uri)
    }
}
