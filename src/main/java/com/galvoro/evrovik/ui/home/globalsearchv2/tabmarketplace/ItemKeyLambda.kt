/*
 * Takes each lazy key from the row item's composeItemKey, passing the item's index along.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import com.galvoro.compose.lazy.RowItem

private class ItemKeyLambda : Function2<Int, RowItem<*>, Any> {
    override fun invoke(index: Int, item: RowItem<*>): Any {
        return item.composeItemKey(index)
    }
}
