/*
 * Wraps a top-level lambda as a Function2 that gives a list key for each index and row item.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import com.galvoro.compose.lazy.RowItem

class GlobalSearchRowItemKey : Function2<Int, RowItem<*>, Any?> {
    override operator fun
            invoke(index: Int,
            rowItem: RowItem<*>): Any? {
        return `Compose$lambda$15$lambda$13$lambda$9$lambda$8$lambda$5`(index, rowItem)
    }
}
